/*
 * Click handler for PictureSelectActivity: action 0 confirms the selection and any other action
 * finishes the activity. Confirming ignores fast repeated clicks and shows a toast when nothing is
 * selected. When a select-result callback is configured, it passes cloneThis copies of the shared
 * SelectedMedia entries to activity.callBack; otherwise it does nothing and the activity stays
 * open.
 */
package app.listeners;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import app.callback.SelectedMedia;
import flc.ast.R;
import selectconfig.PictureSelectConfig;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final PictureSelectActivity activity;

    public ConfirmClickListener(PictureSelectActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                if (!activity.isFastClick()) {
                    List<SelectMediaEntity> list = SelectedMedia.selectedList;
                    if (list.size() < 1) {
                        // The format argument 1 is the minimum count shown in the tip.
                        ToastUtils.showShort(activity.getString(R.string.min_select_tips, 1));
                        return;
                    } else if (PictureSelectConfig.getInstance().selectResultCallback != null) {
                        ArrayList arrayList = new ArrayList<>();
                        for (SelectMediaEntity selectMediaEntity : list) {
                            arrayList.add(selectMediaEntity.cloneThis());
                        }
                        activity.callBack(arrayList);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
        // Only non-zero actions reach here; case 0 returns on every path.
        this.activity.finish();
    }
}
