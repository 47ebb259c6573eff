/*
 * Plays an audio file, whose static filePath the caller sets, and converts it with EpEditor to
 * MP3, WAV, FLAC or AAC when the matching tile is tapped. clearFor resets all four tiles before
 * the tapped one is highlighted. Each conversion writes a timestamped file; convertPath tracks the
 * latest request, and rePath is filled only when that request succeeds. Export opens a rename
 * dialog built once in initView. On confirm it checks for a name clash under myMusic, then
 * schedules FormatConvertTask. The player follows the activity lifecycle, and static accessors
 * expose it to the seek bar and player listeners.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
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
import flc.ast.databinding.ActivityFormatConversionBinding;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.WorkPathUtil;

public class FormatConversionActivity extends BaseAc<ActivityFormatConversionBinding> {
    /**
     * Source audio for both playback and conversion. It is static, so the value is shared across
     * instances.
     */
    public static String filePath = "";
    private IAudioPlayer mAudioPlayer;
    /**
     * Holds the output of the conversion into the format last tapped; empty until it succeeds, and
     * saving is refused until then.
     */
    public String rePath = "";
    /**
     * Output path of the most recent startConvert call. Success callbacks compare against it so
     * results of older conversions are dropped.
     */
    private String convertPath = "";
    private Dialog myRenameDialog;
    private EditText dialogRename;
    /**
     * endMusicTime is written by the player listener through setEndMusicTime.
     */
    private int endMusicTime = 0, startMusicTime = 0;

    // Accessors for the player and seek bar listeners
    public static IAudioPlayer getAudioPlayer(FormatConversionActivity activity) {
        return activity.mAudioPlayer;
    }

    public static void setEndMusicTime(FormatConversionActivity activity, int endMusicTime) {
        activity.endMusicTime = endMusicTime;
    }
    
    @Override
    public int onCreate() {
        return R.layout.activity_format_conversion;
    }
    
    @Override
    public void initView() {
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.backIv.setOnClickListener(this);
        mDataBinding.llMp3.setOnClickListener(this);
        mDataBinding.llWav.setOnClickListener(this);
        mDataBinding.llFlac.setOnClickListener(this);
        mDataBinding.llAac.setOnClickListener(this);
        mDataBinding.bot3.setOnClickListener(this);

        // Built once here, so the dialog's confirm and cancel clicks also route through this
        // activity's onClick.
        RenameDialog();
    }

    @Override
    public void initData() {

        setPlayer();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDialogRenameConfirm:
                // With an empty name the user sees a toast and the dialog stays open.
                String editStr = dialogRename.getText().toString();
                if (TextUtils.isEmpty(editStr)) {
                    ToastUtils.showShort(R.string.check_file_name);
                } else {
                    // The saved name keeps the converted file's extension. For example, rePath
                    // ending in .mp3 and the name song are checked as myMusic/song.mp3.
                    String oldStr = FileUtils.getFileExtension(rePath);
                    String newStr = PathUtils.getExternalAppFilesPath() + "/myMusic/";
                    if (FileUtils.isFileExists(newStr + editStr + "." + oldStr)) {//检测文件名是否已存在
                        ToastUtils.showShort(R.string.rename_title_error);
                    } else {
                        // Dismisses only once the name is free, then saves under that name.
                        myRenameDialog.dismiss();
                        saveMusic(editStr);
                    }
                }
                break;
            case R.id.backIv:
                finish();
                break;
            case R.id.tvDialogRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.tvExport:
                // rePath is emptied whenever a conversion starts, so export is refused while one
                // is running or after one failed.
                if (!rePath.isEmpty()) {
                    myRenameDialog.show();
                } else {
                    ToastUtils.showShort(R.string.no_effect);
                }
                break;
            case R.id.llMp3:
                clearFor();
                // Highlighting comes after clearFor, so exactly one tile looks selected.
                mDataBinding.llMp3.setBackgroundResource(R.drawable.shape_click);
                mDataBinding.ivMp3.setImageResource(R.drawable.ic_for_yes);
                mDataBinding.tvMp3.setTextColor(Color.parseColor("#FFFFFF"));
                // Each tap starts a new conversion; only the last tapped one sets rePath.
                startConvert(AudioFormat.MP3);
                break;
            case R.id.llWav:
                clearFor();
                mDataBinding.llWav.setBackgroundResource(R.drawable.shape_click);
                mDataBinding.ivWav.setImageResource(R.drawable.ic_for_yes);
                mDataBinding.tvWav.setTextColor(Color.parseColor("#FFFFFF"));
                startConvert(AudioFormat.WAV);
                break;
            case R.id.llFlac:
                clearFor();
                mDataBinding.llFlac.setBackgroundResource(R.drawable.shape_click);
                mDataBinding.ivFlac.setImageResource(R.drawable.ic_for_yes);
                mDataBinding.tvFlac.setTextColor(Color.parseColor("#FFFFFF"));
                startConvert(AudioFormat.FLAC);
                break;
            case R.id.llAac:
                clearFor();
                mDataBinding.llAac.setBackgroundResource(R.drawable.shape_click);
                mDataBinding.ivAac.setImageResource(R.drawable.ic_for_yes);
                mDataBinding.tvAac.setTextColor(Color.parseColor("#FFFFFF"));
                startConvert(AudioFormat.AAC);
                break;
            case R.id.ivPlay:
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
        }
    }
    
    
    private void RenameDialog() {
        // Not cancelable, so only the dialog's own two buttons close it.
        myRenameDialog = new Dialog(mContext, R.style.BaseDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_conversion, null);
        myRenameDialog.setContentView(contentView);
        myRenameDialog.setCancelable(false);
        Window dialogWindow = myRenameDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Width is 90% of the screen, e.g. 1080 px gives 972 px; with bottom gravity, y lifts the
        // dialog 80 px from the bottom edge.
        params.width = (int) (d.widthPixels * 0.9);
        params.y = 80;
        dialogWindow.setAttributes(params);
        //init
        dialogRename = contentView.findViewById(R.id.etDialogRename);
        TextView confirm = contentView.findViewById(R.id.tvDialogRenameConfirm);
        TextView cancel = contentView.findViewById(R.id.tvDialogRenameCancel);
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }
    
    private void startConvert(AudioFormat format) {
        // The file name is the current millisecond time plus the format's suffix, so taps in
        // different milliseconds get distinct output files.
        String outPath = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + format.getSuffix());
        // Cleared first so export stays refused until this conversion reports success.
        rePath = "";
        convertPath = outPath;
        EpEditor.audioFormatConvert(filePath, outPath, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // rePath is set only on success of the latest conversion; after a failed one,
                // saving is refused.
                if (outPath.equals(convertPath)) rePath = outPath;
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onProgress(float v) {

            }
        });
    }

    private void clearFor() {
        mDataBinding.llMp3.setBackgroundResource(R.drawable.shape_get);
        mDataBinding.llWav.setBackgroundResource(R.drawable.shape_get);
        mDataBinding.llFlac.setBackgroundResource(R.drawable.shape_get);
        mDataBinding.llAac.setBackgroundResource(R.drawable.shape_get);

        mDataBinding.tvMp3.setTextColor(Color.parseColor("#0D101A"));
        mDataBinding.tvWav.setTextColor(Color.parseColor("#0D101A"));
        mDataBinding.tvFlac.setTextColor(Color.parseColor("#0D101A"));
        mDataBinding.tvAac.setTextColor(Color.parseColor("#0D101A"));

        mDataBinding.ivMp3.setImageResource(R.drawable.ic_for_no);
        mDataBinding.ivWav.setImageResource(R.drawable.ic_for_no);
        mDataBinding.ivFlac.setImageResource(R.drawable.ic_for_no);
        mDataBinding.ivAac.setImageResource(R.drawable.ic_for_no);
    }

    private void setPlayer() {
        // Passes 1 where AudioTextActivity passes 0.
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new ProgressSeekListener(this,1));
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new FormatConversionPlayerListener(this));
        mAudioPlayer.play(filePath);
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

    private void saveMusic(String saveName) {
        // Posts FormatConvertTask, carrying this activity and the chosen name, to run on the
        // current thread's looper after 500 ms.
        new Handler().postDelayed(new FormatConvertTask(this,saveName), 500);
    }

}
