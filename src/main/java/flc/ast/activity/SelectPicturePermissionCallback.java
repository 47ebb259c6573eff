/*
 * Calls SelectPictureActivity.loadData once the permission helper reports the grant. Nothing in
 * this class handles a refusal.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelectPicturePermissionCallback extends StkPermissionHelper.ACallback
{
    public final SelectPictureActivity activity;

    public SelectPicturePermissionCallback(SelectPictureActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onGranted()
    {
        SelectPictureActivity.loadData(activity);
    }
}
