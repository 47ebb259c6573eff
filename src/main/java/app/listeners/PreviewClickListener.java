/*
 * Click handler for MaterialPreviewActivity: action 0 closes the preview, and any other action
 * toggles whether the currently shown item is selected. The entity's checked flag, the checkbox
 * and the shared SelectedMedia list are updated together to keep them in step.
 */
package app.listeners;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.activity.MaterialPreviewActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

import app.callback.SelectedMedia;
import selectconfig.PictureSelectConfig;

public final class PreviewClickListener implements View.OnClickListener {
    public final int action;
    public final MaterialPreviewActivity activity;

    public PreviewClickListener(MaterialPreviewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.activity.finish();
                return;
            }
        }

        // A position outside the data list makes the click do nothing.
        if (activity.currentPosition >= 0 && activity.currentPosition < activity.currentDataList.size()) {
            SelectMediaEntity selectMediaEntity = (SelectMediaEntity) activity.currentDataList.get(activity.currentPosition);
            if (!selectMediaEntity.isChecked()) {
                List<SelectMediaEntity> list = SelectedMedia.selectedList;
                // Checking is refused with a toast when the list size equals maxSelectNum, and
                // nothing changes.
                if (list.size() == PictureSelectConfig.getInstance().maxSelectNum) {
                    ToastUtils.showShort("已达到最大选择数量");
                    return;
                }
                selectMediaEntity.setChecked(true);
                activity.checkbox.setChecked(true);
                list.add(selectMediaEntity);
                return;
            }
            // Unchecking removes the entity from the shared list again.
            selectMediaEntity.setChecked(false);
            activity.checkbox.setChecked(false);
            SelectedMedia.selectedList.remove(selectMediaEntity);
        }
    }
}
