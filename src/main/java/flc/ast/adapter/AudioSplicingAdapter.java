/*
 * Adapter over AudioBean items that registers no providers; it holds shared playback state as
 * public fields: views, player, track view, times, selected position and flags.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;

public class AudioSplicingAdapter extends StkProviderMultiAdapter<AudioBean> {
    public ImageView playButton;
    public SeekBar seekBar;
    public TextView startTimeText;
    public TextView endTimeText;

    public int currentTime;
    public int totalDuration; // 总时长
    /**
     * Static, so a single value is shared by every instance and outlives any one adapter.
     */
    public static boolean isPlaying = false;
    public StkAudioTrackView audioTrackView;
    public IAudioPlayer audioPlayer;
    public int selectedPosition;

    public boolean isTracking; // 用于标记用户是否正在拖动进度条
    /**
     * Both start at 0 until other code assigns them.
     */
    public int startMusicTime, endMusicTime;
    public boolean isInitTrackViewDuration;
}
