package player;

import flc.ast.R;
import flc.ast.adapter.AudioSplicingAdapter;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

/**
 * Keeps the splicing row bound last (the adapter's shared views) in step with the player, and stops
 * playback at the end of the range picked on its track view.
 */
public final class SplicingPlayerListener implements IAudioPlayer.IListener {
    public final AudioSplicingAdapter adapter;

    public SplicingPlayerListener(AudioSplicingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPlayChange(boolean isPlay) {
        if (adapter.playButton != null) {
            adapter.playButton.setImageResource(isPlay ? R.drawable.icon_audio_pause : R.drawable.icon_audio_play);
        }
    }

    @Override
    public void onUpdatePlayTime(int curPlayTime, int totalPlayTime) {
        // Only seekBar is checked; the text and track views are used as though they are set
        // whenever it is.
        if (adapter.seekBar == null) return;
        adapter.seekBar.setProgress(curPlayTime);
        adapter.startTimeText.setText(TimeUtil.getMmss(curPlayTime));
        adapter.audioTrackView.setPlayTime(curPlayTime);
        // totalDuration is the range's end (MultiCallback sets it from the track view).
        if (adapter.totalDuration > 0 && curPlayTime >= adapter.totalDuration) {
            // Paused, not stopped, so play can resume from this point.
            adapter.audioPlayer.pause();
        }
    }
}
