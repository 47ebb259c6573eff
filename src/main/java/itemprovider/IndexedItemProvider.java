/*
 * Binds rows for a BaseProviderMultiAdapter-style list. The index given at construction picks both
 * the row layout and how convert reads the item: a saved file with its name, info and play state,
 * or a device picture with its check mark. The caller must pass items whose type matches the
 * index.
 */
package itemprovider;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;

import flc.ast.R;
import flc.ast.bean.MyAudioEditRecordBean;

/**
 * Row provider picked by index: 1 a saved file of the tools' list (MyAudioEditRecordBean), 2 a
 * device picture (SelectMediaEntity).
 */
public final class IndexedItemProvider extends BaseItemProvider {
    public final int index;

    public IndexedItemProvider(int index) {
        this.index = index;
    }

    @Override
    public int getItemViewType() {
        // Returns 1 for every instance, whatever the index.
        return 1;
    }

    @Override
    public int getLayoutId() {
        // Any index other than 1 falls through to the picture layout, not only index 2.
        return index == 1 ? R.layout.item_tools_record : R.layout.item_select_picture;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // The item's class must match the index. A mismatched item throws ClassCastException at
        // the cast.
        if (index == 1) {
            MyAudioEditRecordBean bean = (MyAudioEditRecordBean) item;
            // ToolsRecordActivity keeps the file's path in audioName; isSelected marks the row playing.
            holder.setText(R.id.tvRecordName, new File(bean.audioName).getName());
            // The id and the duration are joined by two spaces, so an id of 7 with a duration of
            // 00:03 shows as "7  00:03".
            holder.setText(R.id.tvRecordInfo, bean.getAudioId() + "  " + bean.audioDuration);
            holder.setImageResource(R.id.ivSelect, bean.isSelected ? R.drawable.aa_icon_select2 : R.drawable.aa_icon_unselect2);
            holder.setImageResource(R.id.ivPlay, bean.isSelected ? R.drawable.icon_audio_pause : R.drawable.icon_audio_play);
        } else {
            SelectMediaEntity entity = (SelectMediaEntity) item;
            // Glide loads the picture from its path off the main thread and sets it into the row's
            // image view when ready.
            Glide.with(getContext()).load(entity.getPath()).into((ImageView) holder.getView(R.id.ivImg));
            holder.setImageResource(R.id.ivSelectImg, entity.isChecked() ? R.drawable.aa_icon_select2 : R.drawable.aa_icon_unselect2);
        }
    }
}
