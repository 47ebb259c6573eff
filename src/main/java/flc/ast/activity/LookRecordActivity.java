/*
 * Shows one saved recording passed in through the static audRecordBean: its title, duration and
 * text. It offers buttons to play the audio, copy the text, or send it to translation. Playback
 * uses an IAudioPlayer built in setPlayer, paused and resumed with the activity lifecycle and
 * stopped on destroy. getAudioPlayer gives code outside the class access to that player.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;


import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyAudRecordBean;
import flc.ast.databinding.ActivityLookRecordBinding;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;

public class LookRecordActivity extends BaseAc<ActivityLookRecordBinding> {

    private IAudioPlayer mAudioPlayer;
    /**
     * Set by the opening screen before launch; initData and setPlayer read it.
     */
    public static MyAudRecordBean audRecordBean;

    @Override
    public int onCreate() {
        return R.layout.activity_look_record;
    }

    @Override
    public void initView() {
        mDataBinding.ivLookBack.setOnClickListener(this);
        mDataBinding.tvCopy.setOnClickListener(this);
        mDataBinding.tvTranslate.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The player is only created when there is a record with a non-empty path. Without one,
        // mAudioPlayer stays null and the play button does nothing.
        if (audRecordBean != null && !audRecordBean.audioPath.isEmpty()) {
            setPlayer();
            mDataBinding.tvRecordTitle.setText(audRecordBean.audioTitle);
            mDataBinding.tvRecordName.setText(audRecordBean.audioTitle);
            mDataBinding.tvRecordTime.setText(audRecordBean.audioDuration);
            // The record's audioName fills the text area, which the copy and translate buttons
            // read from.
            mDataBinding.tvContent.setText(audRecordBean.audioName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLookBack:
                finish();
                break;
            case R.id.ivLookPlay:
                if (mAudioPlayer == null) {
                    break;
                }
                // Toggles between pause and resume on the player created in setPlayer.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
            case R.id.tvTranslate:
                // The text is handed over through the static contentTrans, assigned before the
                // translation screen is started.
                TranslateTextActivity.contentTrans = mDataBinding.tvContent.getText().toString();
                startActivity(TranslateTextActivity.class);
                break;
            case R.id.tvCopy:
                String text = mDataBinding.tvContent.getText().toString();
                // With empty text, nothing is copied and no toast appears.
                if (!text.isEmpty()) {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(text);
                    clipboard.getText();
                    ToastUtils.showShort(R.string.copy_success);
                }
                break;
        }
    }

    /**
     * Requires audRecordBean to be non-null with a path, which is ensured by the check in
     * initData. The seek bar listener is attached before play starts.
     */
    private void setPlayer() {
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new ProgressSeekListener(this, 3));
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new LookRecordPlayerListener(this));
        mAudioPlayer.play(audRecordBean.audioPath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player is only non-null when initData found a playable record, so these lifecycle
        // hooks do nothing otherwise.
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
        }
    }

    public static IAudioPlayer getAudioPlayer(LookRecordActivity activity) {
        return activity.mAudioPlayer;
    }
}
