/*
 * Calls SelectAudioActivity.loadData once the permission helper reports the grant. Nothing in this
 * class handles a refusal.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelectAudioPermissionCallback extends StkPermissionHelper.ACallback
{
    public final SelectAudioActivity activity;

    public SelectAudioPermissionCallback(SelectAudioActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onGranted()
    {
        SelectAudioActivity.loadData(activity);
    }
}
