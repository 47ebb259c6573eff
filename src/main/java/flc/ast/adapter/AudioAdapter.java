/*
 * Binds AudioBean rows for the audio picker through one item provider with view type 1 and layout
 * item_select_audio. Each row shows the name, the duration as formatted by TimeUtil.getMmss, and a
 * select icon.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

/**
 * Device audio files for the picker: name, duration and a select mark (R.id.ivSelect).
 */
public class AudioAdapter extends StkProviderMultiAdapter<AudioBean> {
    public AudioAdapter() {
        addItemProvider(new BaseItemProvider<AudioBean>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_select_audio;
            }

            @Override
            public void convert(BaseViewHolder holder, AudioBean item) {
                holder.setText(R.id.tvAudioName, item.getName());
                holder.setText(R.id.tvAudioDuration, TimeUtil.getMmss(item.getDuration()));
                // The icon is set in both cases on every bind, so a recycled row never keeps the
                // previous item's mark. A changed isSelected shows only once the row is bound
                // again.
                holder.setImageResource(R.id.ivSelect, item.isSelected() ? R.drawable.aa_icon_select2 : R.drawable.aa_icon_unselect2);
            }
        });
    }
}
