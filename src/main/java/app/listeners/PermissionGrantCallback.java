/*
 * Permission-request callback that calls initAfterGetPermission on the held PictureSelectActivity
 * once permissions are granted.
 */
package app.listeners;

import com.stark.picselect.activity.PictureSelectActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * 权限申请回调
 */
public final class PermissionGrantCallback extends StkPermissionHelper.ACallback {
    public final PictureSelectActivity activity;

    // 构造器
    public PermissionGrantCallback(PictureSelectActivity pictureSelectActivity) {
        this.activity = pictureSelectActivity;
    }

    @Override
    public final void onGranted() {
        this.activity.initAfterGetPermission();
    }
}
