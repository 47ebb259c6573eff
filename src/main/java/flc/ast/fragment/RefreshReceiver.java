package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the Home page's record list on a "REFRESH" broadcast.
 */
public final class RefreshReceiver extends BroadcastReceiver {
    public final HomePageFragment fragment;

    // The second argument only tells the caller's receivers apart; this one has a single use.
    public RefreshReceiver(HomePageFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Written this way round, a null action is ignored instead of throwing.
        if ("REFRESH".equals(intent.getAction())) {
            // Runs on the thread that delivers the broadcast.
            fragment.getData();
        }
    }
}
