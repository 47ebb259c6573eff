/*
 * Serves two callback roles with one class. onItemClick always forwards to
 * DefAboutActivity.onAboutItemClick, casting activity and item to DefAboutActivity and
 * DefAboutItemAdapter. onStatOKCb picks its target by action: 1 goes to BaseActivity1.onStatOk and
 * any other value to BaseNoModelFragment.onStatOk, with item cast to View. The constructor
 * arguments must match the casts of the role in use.
 */
package app.list;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.more.about.DefAboutActivity;
import com.stark.more.about.DefAboutItemAdapter;

import stark.common.basic.base.BaseActivity1;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStat;

public final class DispatchClickListener implements OnItemClickListener, IEventStat.IStatEventCallback {
    public final int action;
    public final Object activity;
    public final Object item;

    public DispatchClickListener(int action, Object activity, Object item) {
        this.action = action;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DefAboutActivity.onAboutItemClick((DefAboutActivity) this.activity, (DefAboutItemAdapter) this.item, adapter, view, position);
    }

    @Override
    public void onStatOKCb() {
        switch (this.action) {
            case 1: {
                BaseActivity1.onStatOk((BaseActivity1) this.activity, (View) this.item);
                return;
            }
            default: {
                BaseNoModelFragment.onStatOk((BaseNoModelFragment) this.activity, (View) this.item);
                return;
            }
        }
    }
}
