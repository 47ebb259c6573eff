/*
 * Lets the user select a time range of one audio file on a track view, play it, and cut that range
 * into a new file with the EpEditor audio tools. The source comes in through the static filePath,
 * which must be set before the screen opens, because initData starts playing it right away. Export
 * runs musicCrop, which clips the range and writes it as a new work file. setSavePath stores that
 * file's path and opens the rename dialog. A confirmed name leads to saveMusic, which runs the
 * save task half a second later.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;

import ads.bridge.AdCallbackBridge;

import app.listeners.MultiCallback;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;


import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityFreeCroppingBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.WorkPathUtil;

public class FreeCroppingActivity extends BaseAc<ActivityFreeCroppingBinding> {

    private EditText dialogRename;
    private Dialog myRenameDialog;
    /**
     * Path of the last finished crop, written through setSavePath; it stays empty until a crop has
     * completed.
     */
    private String savePath = "";
    /**
     * End of the chosen range as stored by setEndMusicTime. The play button compares it with the
     * seek bar maximum to decide whether to jump back to startMusicTime first.
     */
    private int endMusicTime = 0;
    /**
     * Seek target for the play button; this class never assigns it after this initializer.
     */
    private int startMusicTime = 0;
    /**
     * One-way flag: setInitTrackViewDuration can only turn it on, and nothing here turns it back
     * off.
     */
    private boolean isInitTrackViewDuration = false;
    private IAudioPlayer mAudioPlayer;
    /**
     * Audio file for this screen, set by the caller before launch; both setPlayer and musicCrop
     * read it.
     */
    public static String filePath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_free_cropping;
    }

    @Override
    public void initView() {
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvExport.setOnClickListener(this);
        mDataBinding.ivFreeBack.setOnClickListener(this);
        RenameDialog();
    }

    /**
     * Builds the rename dialog once. It is 90% of the screen width, sits at the bottom raised by
     * 80 px, and cannot be cancelled, so only its two buttons close it. Both buttons route to
     * onClick: tvCancel1 confirms the name and tvCancel2 just closes the dialog.
     */
    private void RenameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogThemeStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(false);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.9);
        lp.y = 80;
        window.setAttributes(lp);

        dialogRename = inflate.findViewById(R.id.etName);
        TextView sure = inflate.findViewById(R.id.tvCancel1);
        TextView cancel = inflate.findViewById(R.id.tvCancel2);
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.trackView.setListener(new AdCallbackBridge(this, 22));
        setPlayer();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvExport:
                // nothing to export while the whole track is still selected
                if (mDataBinding.trackView.getStartTime() == 0 && mDataBinding.trackView.getEndTime() == mDataBinding.trackView.getDuration()) {
                    ToastUtils.showShort(R.string.freeCropping_tips);
                    return;
                }
                // The rename dialog is shown once the crop is done (setSavePath). The name typed
                // into the dialog is only used later, by saveMusic.
                musicCrop();
                break;
            case R.id.ivPlay:
                // The button toggles playback. When the stored end is below the seek bar maximum
                // (a shorter range was chosen), playback restarts from startMusicTime instead of
                // where it stopped. For example, max 60000 and end 30000 seek first, while end
                // 60000 resumes in place.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    if (endMusicTime < mDataBinding.seekBar.getMax()) {
                        mAudioPlayer.seekTo(startMusicTime);
                    }
                    mAudioPlayer.resume();
                }
                break;
            case R.id.ivFreeBack:
                finish();
                break;
            case R.id.tvCancel1:
                // An empty name keeps the dialog open with a hint. Otherwise the WAV suffix is
                // appended and the result is checked under myMusic in the app's external files
                // dir. For example, "song" becomes "song" plus the suffix, and an existing file of
                // that name is refused with a toast.
                String music_name = dialogRename.getText().toString();
                if (TextUtils.isEmpty(music_name)) {
                    ToastUtils.showShort(R.string.music_name_hint);
                    return;
                }
                String name = music_name + AudioFormat.WAV.getSuffix();
                if (FileUtils.isFileExists(PathUtils.getExternalAppFilesPath() + "/myMusic/" + name)) {
                    ToastUtils.showShort(R.string.music_name_exist);
                    return;
                }
                // The dialog closes before the delayed save is scheduled, so it cannot be
                // confirmed twice for one name.
                myRenameDialog.dismiss();
                saveMusic(music_name);
                break;
            case R.id.tvCancel2:
                myRenameDialog.dismiss();
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the activity is destroyed before initData created
        // the player.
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
        // Resumes unconditionally, so audio the user had paused before leaving starts again on
        // return.
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
        }
    }

    private void musicCrop() {
        EpMedia epMedia = new EpAudio(filePath);
        // Track view times are divided by 1000 for clip. For example, start 12500 and end 40000
        // become start 12.5 and length 27.5. An end before the start gives a negative length,
        // which is clamped to 0.
        float startTime = mDataBinding.trackView.getStartTime() / 1000f;
        float endTime = mDataBinding.trackView.getEndTime() / 1000f;
        float duration = endTime - startTime;
        if (duration < 0) {
            duration = 0;
        }
        epMedia.clip(startTime, duration);
        // The file name starts with the current time in milliseconds, so exports made at different
        // moments do not overwrite each other.
        String savePath = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + getString(R.string.format_clip));
        List<EpMedia> epMedias = new ArrayList<>();
        epMedias.add(epMedia);
        // Concatenating a one-element list writes just the clipped range out as its own file.
        EpEditor.audioConcat(epMedias, savePath, new MultiCallback(7, this, savePath));
    }

    private void saveMusic(final String name) {
        // new Handler() binds to the calling thread's looper; it is called from onClick on the UI
        // thread, so the task runs there 500 ms later.
        new Handler().postDelayed(new FreeCroppingTask(this, name), 500);
    }

    private void setPlayer() {
        // The seek bar listener and player listener are attached before play, so the first
        // playback events are already handled.
        mDataBinding.seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 2));
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new FreeCroppingPlayerListener(this));
        mAudioPlayer.play(filePath);
    }

    // Accessors for the player, seek bar, track view and save callbacks
    public static IAudioPlayer getAudioPlayer(FreeCroppingActivity activity) {
        return activity.mAudioPlayer;
    }

    public static boolean isInitTrackViewDuration(FreeCroppingActivity activity) {
        return activity.isInitTrackViewDuration;
    }

    /**
     * There is no way to clear the flag again; repeated calls just keep it true.
     */
    public static void setInitTrackViewDuration(FreeCroppingActivity activity) {
        activity.isInitTrackViewDuration = true;
    }

    public static int getEndMusicTime(FreeCroppingActivity activity) {
        return activity.endMusicTime;
    }

    public static void setEndMusicTime(FreeCroppingActivity activity, int endMusicTime) {
        activity.endMusicTime = endMusicTime;
    }

    public static String getSavePath(FreeCroppingActivity activity) {
        return activity.savePath;
    }

    /**
     * Can be called from a worker thread, because the dialog is shown through runOnUiThread.
     */
    public static void setSavePath(FreeCroppingActivity activity, String savePath) {
        activity.savePath = savePath;
        // ffmpeg has finished the file: now ask for its name
        activity.runOnUiThread(activity.myRenameDialog::show);
    }
}
