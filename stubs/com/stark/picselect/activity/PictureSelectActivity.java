// Plain stand-in for the vendor picture selector module (not served): never started.
package com.stark.picselect.activity;

import java.util.ArrayList;

import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.ObservableEmitter;

public class PictureSelectActivity extends BaseSelectActivity {
    public static void loadMediaData(PictureSelectActivity activity, ObservableEmitter emitter) {
    }

    public boolean isFastClick() {
        return false;
    }

    public void callBack(ArrayList<SelectMediaEntity> list) {
    }

    public void hideHandlerDialog() {
    }

    public void goPreview(int tab, int position) {
    }

    public void refreshAllPosition() {
    }

    public void setProgress(int progress, int index) {
    }

    public void initAfterGetPermission() {
    }
}
