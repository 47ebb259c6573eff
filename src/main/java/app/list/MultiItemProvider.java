/*
 * A BaseItemProvider whose layout and binding depend on action: 0 binds about items, 1
 * audio-record rows, 2 audio-splicing rows, and any other value language rows. convert casts
 * adapter to the type matching its action, so action and adapter must agree. For action 2, binding
 * also stores the row's views in AudioSplicingAdapter's fields and drives its player, so those
 * fields always refer to the most recently bound splicing row.
 */
package app.list;

import app.listeners.MultiCallback;
import app.listeners.DispatchRunnable;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.R;
import flc.ast.adapter.AudRecordAdapter;
import flc.ast.adapter.AudioSplicingAdapter;
import flc.ast.adapter.LanguageAdapter;
import flc.ast.bean.MyAudRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.other.LanCode;

public final class MultiItemProvider extends BaseItemProvider {
    public final int action;
    public final StkProviderMultiAdapter adapter;

    public MultiItemProvider(StkProviderMultiAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final int getItemViewType() {
        // Every action, including 0 and the default, yields view type 1.
        switch (this.action) {
            case 1:
            case 2: {
                return 1;
            }
        }
        return 1;
    }

    @Override
    public final int getLayoutId() {
        switch (this.action) {
            case 0: {
                return 2131558658;
            }
            case 1: {
                return R.layout.item_audio_record;
            }
            case 2: {
                return R.layout.item_audio_splicing;
            }
        }
        return R.layout.item_language;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        switch (this.action) {
            case 0: {
                holder.setText(2131363472, ((AboutItem) item).getTitle());
                // Hides this view only on the last real data row. With 4 real items, position 3
                // hides it and positions 0 to 2 show it.
                holder.setVisible(2131363623,
                        holder.getAdapterPosition() != ((DefAboutItemAdapter) this.adapter).getRealDataCount() - 1);
                return;
            }
            case 1: {
                MyAudRecordBean myAudRecordBean = (MyAudRecordBean) item;
                holder.setText(R.id.tv_audio_record_name, myAudRecordBean.audioTitle);
                holder.setText(R.id.tv_video_name, myAudRecordBean.audioName);
                holder.setText(R.id.tv_video_size, myAudRecordBean.audioSize);
                holder.setText(R.id.tv_video_date, myAudRecordBean.audioDate);
                holder.setText(R.id.tv_video_length, myAudRecordBean.audioDuration);
                if (myAudRecordBean.isSelected) {
                    holder.setImageResource(R.id.iv_audio_record_check, R.drawable.aa_icon_select2);
                } else {
                    holder.setImageResource(R.id.iv_audio_record_check, R.drawable.aa_icon_unselect2);
                }
                // setGone(false) shows the check area in edit mode; setGone(true) removes it from
                // layout otherwise.
                if (((AudRecordAdapter) this.adapter).editMode) {
                    holder.setGone(R.id.cl_audio_record_check, false);
                    return;
                } else {
                    holder.setGone(R.id.cl_audio_record_check, true);
                    return;
                }
            }
            case 2: {
                AudioBean audioBean = (AudioBean) item;
                holder.setText(R.id.tv_audio_splicing_name, audioBean.getName());
                // Appending "" turns the size value from FileUtils.getSize into the text set on
                // the view.
                holder.setText(R.id.tv_audio_splicing_size, FileUtils.getSize(audioBean.getPath()) + "");
                SeekBar seekBar = (SeekBar) holder.getView(R.id.audio_splicing_seek_bar);
                AudioSplicingAdapter audioSplicingAdapter = (AudioSplicingAdapter) this.adapter;
                // These assignments overwrite the adapter's fields on each bind, replacing any row
                // bound earlier.
                audioSplicingAdapter.seekBar = seekBar;
                audioSplicingAdapter.playButton = (ImageView) holder.getView(R.id.iv_audio_splicing_play);
                audioSplicingAdapter.startTimeText = (TextView) holder.getView(R.id.tv_audio_splicing_current_time);
                audioSplicingAdapter.endTimeText = (TextView) holder.getView(R.id.tv_audio_splicing_total_time);
                audioSplicingAdapter.audioTrackView = (StkAudioTrackView) holder.getView(R.id.audio_splicing_track_view);
                audioSplicingAdapter.audioTrackView.setListener(new MultiCallback(14, this, audioBean));
                // The duration is truncated to int. The same value sets the seek bar maximum,
                // totalDuration, and the track view through the posted runnable.
                int in = (int) MediaUtil.getDuration(audioBean.getPath());
                // Action 9 reaches DispatchRunnable's default case, which calls setDuration(in) on
                // this adapter's audioTrackView when the posted task runs.
                audioSplicingAdapter.audioTrackView.post(new DispatchRunnable(in, 9, this));
                audioSplicingAdapter.endTimeText.setText("/" + TimeUtil.getMmss(MediaUtil.getDuration(audioBean.getPath())));
                audioSplicingAdapter.seekBar.setMax(in);
                audioSplicingAdapter.totalDuration = in;
                // When no track is in progress, the selection and player position are reset to 0.
                if (!audioSplicingAdapter.isTracking) {
                    audioSplicingAdapter.selectedPosition = 0;
                    audioSplicingAdapter.audioPlayer.seekTo(0);
                }
                // isPlaying is static. While playing, an active track resumes and a new one is
                // marked tracking and started from the bean's path; when not playing, the player
                // is paused.
                if (AudioSplicingAdapter.isPlaying) {
                    if (audioSplicingAdapter.isTracking) {
                        audioSplicingAdapter.audioPlayer.resume();
                        return;
                    }
                    audioSplicingAdapter.isTracking = true;
                    audioSplicingAdapter.audioPlayer.play(audioBean.getPath());
                    return;
                }
                audioSplicingAdapter.audioPlayer.pause();
                return;
            }
            default: {
                LanCode lanCode = (LanCode) item;
                holder.setText(R.id.tv_tran_name, lanCode.getName());
                LanCode selected = ((LanguageAdapter) this.adapter).selectedLanguage;
                // Uses equals; with no selected language, every row's mark stays invisible.
                if (selected == null || !selected.equals(lanCode)) {
                    // INVISIBLE keeps the row's layout space.
                    holder.getView(R.id.iv_selected).setVisibility(View.INVISIBLE);
                    return;
                } else {
                    holder.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
    }
}
