package flc.ast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import flc.ast.activity.AdvancedSettingActivity;
import flc.ast.fragment.AudioRecordFragment;
import flc.ast.fragment.AudioToolsFragment;
import flc.ast.fragment.HomePageFragment;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.BroadcastReceiverUtil;

/**
 * Main screen: the pages Home (page type 1), Records (2) and Tools (3) under a bottom bar of three
 * tabs. The Home page's "HOME" broadcast shows the Tools page. Declared singleTask, so the tools'
 * startActivity(HomeActivity.class) brings this one back.
 */
public class HomeActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Index i here matches pages[i] and pageTypes[i], in the order the pages are made in onCreate.
     */
    private static final int[] TAB_IDS = {R.id.tvTabHome, R.id.tvTabRecords, R.id.tvTabTools};
    private final Fragment[] pages = new Fragment[3];
    private final int[] pageTypes = new int[3];

    private final BroadcastReceiver mHomeBr = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Selects the page by its type, not its index.
            showPage(3);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        FragmentManager fm = getSupportFragmentManager();
        // These are built on every create just to read getPageType(). After a recreation the found
        // fragments replace them and these are dropped.
        BaseNoModelFragment<?>[] made = {new HomePageFragment(), new AudioRecordFragment(), new AudioToolsFragment()};
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < made.length; i++) {
            pageTypes[i] = made[i].getPageType();
            // After a recreation the system has already put the pages back under their tags.
            pages[i] = fm.findFragmentByTag(String.valueOf(pageTypes[i]));
            if (pages[i] == null) {
                pages[i] = made[i];
                // The tag is the page type, which is how findFragmentByTag finds the page again.
                ft.add(R.id.flHomeContainer, made[i], String.valueOf(pageTypes[i]));
            }
            findViewById(TAB_IDS[i]).setOnClickListener(this);
        }
        // Commits now so the pages are added before showPage's own transaction shows, hides and
        // caps them.
        ft.commitNow();
        findViewById(R.id.tvHomeSetting).setOnClickListener(this);
        showPage(1);
        // Registered after the pages exist, since onReceive calls showPage.
        BroadcastReceiverUtil.registerReceiver(mHomeBr, new IntentFilter("HOME"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvHomeSetting) {
            startActivity(new Intent(this, AdvancedSettingActivity.class));
            return;
        }
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (v.getId() == TAB_IDS[i]) showPage(pageTypes[i]);
        }
    }

    /** Shows the page whose getPageType() is type and marks its tab; only the shown page is resumed, so it reloads. */
    private void showPage(int type) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            boolean on = pageTypes[i] == type;
            if (on) ft.show(pages[i]);
            else ft.hide(pages[i]);
            // Hidden pages stay STARTED, so each switch moves the shown page to RESUMED again.
            ft.setMaxLifecycle(pages[i], on ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED);
            findViewById(TAB_IDS[i]).setAlpha(on ? 1f : 0.5f);
        }
        // Allows state loss because a HOME broadcast can arrive after state is saved; onCreate
        // shows Home again anyway.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unregisterReceiver(mHomeBr);
    }
}
