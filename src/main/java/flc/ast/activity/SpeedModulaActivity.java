/*
 * Plays one audio file and lets the user change its speed and pitch with plus and minus buttons,
 * then export the result under a chosen name. The input path comes from the static filePath, which
 * the opening screen sets before starting this one. Speed and pitch live in fields, are mirrored
 * on their seek bars and go straight to the player. Processing and saving run in separate callback
 * and runnable objects that are given this activity, with static accessors at the end exposing its
 * player, values, dialog and save path. The player is paused in onPause, resumed in onResume and
 * stopped in onDestroy.
 */
package flc.ast.activity;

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

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySpeedModulaBinding;

import java.util.Locale;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;

public class SpeedModulaActivity extends BaseAc<ActivitySpeedModulaBinding> {

    /**
     * Read once, in setPlayer; being static, it holds the last path any opener set.
     */
    public static String filePath = "";
    /**
     * Speed stays in 0.5 to 2.0 and pitch in 0.1 to 2.0, both in steps of 0.1. Both start at 1.0,
     * as the player does.
     */
    private float mSpeed = 1.0f;
    private float mPitch = 1.0f;

    private IAudioPlayer mAudioPlayer;

    /**
     * Rename dialog built in initView; dialogRename holds the name the user types.
     */
    private Dialog myRenameDialog;
    private EditText dialogRename;
    /**
     * Nothing in this class assigns it except the static setter below.
     */
    private String savePath = "";


    //重命名弹出框
    private void RenameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.MyDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_speed, null);
        myRenameDialog.setContentView(view);
        myRenameDialog.setCancelable(false);
        Window window = myRenameDialog.getWindow();
        // With bottom gravity, the y of 80 set below lifts the dialog 80 px off the bottom edge;
        // the width is 90% of the screen.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        attributes.y = 80;
        window.setAttributes(attributes);
        dialogRename = view.findViewById(R.id.etRenameMusic);
        TextView tvCancel = view.findViewById(R.id.tvRenameCancel);
        TextView tvOk = view.findViewById(R.id.tvRenameOk);

        // Both buttons go to onClick, where Cancel closes the dialog and OK checks the name.
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    private void changeMusic() {
        // Hands the export work to a callback object that RxUtil runs, given this activity.
        RxUtil.create(new AudioProcessCallback(this));

    }

    //重命名
    private void saveMusic(String name) {
        // Saving starts half a second later on a Handler tied to the calling thread's looper,
        // which is the UI thread because onClick calls this.
        new Handler().postDelayed(new SpeedSaveRunnable(this, name), 500);

    }

    @Override
    public int onCreate() {
        return R.layout.activity_speed_modula;
    }

    @Override
    public void initView() {
        mDataBinding.tvSaveMusic.setOnClickListener(this);
        mDataBinding.ivSpeedSub.setOnClickListener(this);
        mDataBinding.ivSpeedAdd.setOnClickListener(this);

        mDataBinding.ivToneSub.setOnClickListener(this);
        mDataBinding.ivToneAdd.setOnClickListener(this);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.playButton.setOnClickListener(this);
        RenameDialog();
    }

    @Override
    public void initData() {
        setPlayer();
        // A max of 15 covers 0.5 to 2.0 in steps of 0.1 (1.5 / 0.1 = 15).
        mDataBinding.sbSpeedMusic.setMax(15);
        mDataBinding.sbSpeedMusic.setProgress(ProgressConvertUtil.value2Progress(mSpeed, 0.5f, 2.0f, 15));
        // One listener class serves the speed, pitch and playback bars, and each instance is built
        // with a different second argument.
        mDataBinding.sbSpeedMusic.setOnSeekBarChangeListener(new SpeedSeekBarListener(this, 0));

        // A max of 19 covers 0.1 to 2.0 in steps of 0.1 (1.9 / 0.1 = 19).
        mDataBinding.sbSpeedTone.setMax(19);
        mDataBinding.sbSpeedTone.setProgress(ProgressConvertUtil.value2Progress(mPitch, 0.1f, 2.0f, 19));
        mDataBinding.sbSpeedTone.setOnSeekBarChangeListener(new SpeedSeekBarListener(this, 1));

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivSpeedBack) {
            finish();
        } else if (id == R.id.tvExport) {
            changeMusic();
        } else if (id == R.id.ivSpeedSub) {
            setMusicSpeed(false);
        } else if (id == R.id.ivSpeedAdd) {
            setMusicSpeed(true);
        } else if (id == R.id.ivToneSub) {
            setMusicTone(false);
        } else if (id == R.id.ivToneAdd) {
            setMusicTone(true);
        } else if (id == R.id.tvRenameCancel) {
            myRenameDialog.dismiss();
        } else if (id == R.id.tvRenameOk) {
            String inputName = dialogRename.getText().toString();
            // An empty name is refused, and the dialog stays open.
            if (TextUtils.isEmpty(inputName)) {
                ToastUtils.showShort(R.string.input_file_name);
                return;
            }
            // A name already used by a WAV file in the app's myMusic folder is refused; "song"
            // clashes with myMusic/song plus the WAV suffix.
            if (FileUtils.isFileExists(PathUtils.getExternalAppFilesPath() + "/myMusic/" + inputName + AudioFormat.WAV.getSuffix())) {
                ToastUtils.showShort(R.string.file_name_exists);
                return;
            }
            // The dialog closes only after both checks pass, and then the save is scheduled.
            myRenameDialog.dismiss();

            saveMusic(inputName);
        } else if (id == R.id.ivPlay) {
            // One control switches between pause and resume.
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                mAudioPlayer.resume();
            }
        }

    }

    private void setMusicSpeed(boolean isAdd) {

        // Steps by 0.1 and then rounds through a one-decimal string, which puts float sums that
        // land slightly off the 0.1 grid back on it, so a sum that prints as 1.0000001 becomes
        // 1.0. Locale.US keeps the decimal separator a dot, so parseFloat can read the string
        // back.
        mSpeed += ((isAdd ? 1 : -1) * 0.1f);
        mSpeed = Float.parseFloat(String.format(Locale.US, "%.1f", mSpeed));
        //考虑进度值
        if (mSpeed <= 0.5) {
            // The value is held at the 0.5 floor; from 0.6 a minus step lands on 0.5, and further
            // presses keep it there. Above 0.5 the minus icon shows its selected form.
            mSpeed = 0.5f;
            mDataBinding.ivSpeedSub.setImageResource(R.drawable.icon_sub);
            mDataBinding.ivSpeedAdd.setImageResource(R.drawable.icon_add);
        } else {
            mDataBinding.ivSpeedSub.setImageResource(R.drawable.icon_sub_selected);
        }

        // The same clamp at the 2.0 ceiling: from 1.9 a plus step reaches 2.0, and the plus icon
        // switches to its unselected form.
        if (mSpeed >= 2) {
            mSpeed = 2f;
            mDataBinding.ivSpeedSub.setImageResource(R.drawable.icon_sub_selected);
            mDataBinding.ivSpeedAdd.setImageResource(R.drawable.icon_add_unselected);
        } else {
            mDataBinding.ivSpeedAdd.setImageResource(R.drawable.icon_add);
        }

        // The label is formatted in the default locale, while the parse above uses Locale.US; the
        // "+" prefix appears even for values below 1.
        mDataBinding.tvSpeedNumMusic.setText("+" + String.format("%.1f", mSpeed));
        mDataBinding.sbSpeedMusic.setProgress(ProgressConvertUtil.value2Progress(mSpeed, 0.5f, 2.0f, 15));

        //考虑播放器音速
        if (mAudioPlayer != null) {
            // The new speed reaches the player at once, so it takes effect on playback that is
            // already running.
            mAudioPlayer.setSpeed(mSpeed);
        }
    }

    //音调
    private void setMusicTone(boolean isAdd) {

        mPitch += ((isAdd ? 1 : -1) * 0.1f);
        mPitch = Float.parseFloat(String.format(Locale.US, "%.1f", mPitch));
        //考虑进度值
        if (mPitch <= 0.1) {
            // Pitch works like speed but with a floor of 0.1: from 0.2 a minus step gives 0.1, and
            // it stays there.
            mPitch = 0.1f;
            mDataBinding.ivToneSub.setImageResource(R.drawable.icon_sub);
            mDataBinding.ivToneAdd.setImageResource(R.drawable.icon_add);
        } else {
            mDataBinding.ivToneSub.setImageResource(R.drawable.icon_sub_selected);
        }

        if (mPitch >= 2) {
            mPitch = 2f;
            mDataBinding.ivToneSub.setImageResource(R.drawable.icon_sub_selected);
            mDataBinding.ivToneAdd.setImageResource(R.drawable.icon_add_unselected);
        } else {
            mDataBinding.ivToneAdd.setImageResource(R.drawable.icon_add);
        }

        mDataBinding.tvSpeedNumTone.setText("+" + String.format("%.1f", mPitch));
        mDataBinding.sbSpeedTone.setProgress(ProgressConvertUtil.value2Progress(mPitch, 0.1f, 2.0f, 19));

        //考虑播放器音调
        if (mAudioPlayer != null) {
            mAudioPlayer.setPitch(mPitch);
        }
    }

    //播放器
    private void setPlayer() {
        // The playback bar's listener is set before the player exists, and playback of filePath
        // starts right away.
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SpeedSeekBarListener(this, 2));

        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new SpeedPlayerListener(this));
        mAudioPlayer.play(filePath);

    }

    @Override
    public void onPause() {
        super.onPause();
        // The null checks cover a lifecycle call that arrives before setPlayer has built the
        // player.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    /**
     * Static accessors let outside code, such as the callback and runnable objects given this
     * activity, read and set the player, the values, the dialog and the save path. setSpeed and
     * setPitch skip the clamping done in setMusicSpeed and setMusicTone.
     */
    public static IAudioPlayer getAudioPlayer(SpeedModulaActivity activity) {
        return activity.mAudioPlayer;
    }

    public static float getPitch(SpeedModulaActivity activity) {
        return activity.mPitch;
    }

    public static float getSpeed(SpeedModulaActivity activity) {
        return activity.mSpeed;
    }

    public static Dialog getRenameDialog(SpeedModulaActivity activity) {
        return activity.myRenameDialog;
    }

    public static String getSavePath(SpeedModulaActivity activity) {
        return activity.savePath;
    }

    public static void setPitch(SpeedModulaActivity activity, float pitch) {
        activity.mPitch = pitch;
    }

    public static void setSpeed(SpeedModulaActivity activity, float speed) {
        activity.mSpeed = speed;
    }

    public static void setSavePath(SpeedModulaActivity activity, String savePath) {
        activity.savePath = savePath;
    }

}
