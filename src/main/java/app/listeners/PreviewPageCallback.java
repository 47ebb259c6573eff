/*
 * Page-change callback for the material preview. Every scroll-state change is passed to the
 * adapter's onPageScroll. A selection updates currentPosition, the position label and the
 * checkbox, then posts a refresh of the neighbouring items.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.stark.picselect.activity.MaterialPreviewActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

/**
 * ViewPager监听
 */
public final class PreviewPageCallback extends ViewPager2.OnPageChangeCallback {

    public final MaterialPreviewActivity activity;
    public final List<SelectMediaEntity> dataList;

    public PreviewPageCallback(MaterialPreviewActivity materialPreviewActivity, List<SelectMediaEntity> list) {
        this.activity = materialPreviewActivity;
        this.dataList = list;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        this.activity.previewMaterialAdapter.onPageScroll();
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        this.activity.currentPosition = position;
        // The label is 1-based: position 0 of 5 items shows "1/5".
        this.activity.tvPosition.setText((position + 1) + "/" + this.dataList.size());
        this.activity.checkIsSelected(position);

        // Action 0 makes DispatchRunnable refresh the items at position - 1 and position + 1 when
        // the posted task runs.
        this.activity.materialPreviewContainer.post(new DispatchRunnable(position, 0, this));
    }
}
