/*
 * Plays an audio file and shows the text recognized from it; the caller sets the static fileCon
 * and filePath before starting this screen. initData starts the player, fills the text view, and
 * appends a history record to the "MY_AUDIO" JSON list kept in SPUtil when that path is not yet
 * listed. The buttons share the text, copy it, or hand it to TranslateTextActivity through a
 * static field. The player is paused, resumed and stopped with the activity lifecycle. Static
 * accessors let ProgressSeekListener and AudioTextPlayerListener reach the player and the duration
 * state.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.stark.speechrec.lib.ShortSpeechRecognizer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyAudRecordBean;
import flc.ast.databinding.ActivityAudioTextBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;

public class AudioTextActivity extends BaseAc<ActivityAudioTextBinding> {
    /**
     * Recognized text shown on screen. It is static, so one value is shared by every instance
     * until the next caller overwrites it.
     */
    public static String fileCon = "";
    /**
     * Audio file to play; also the key matched against each record's audioPath when deciding
     * whether to save history.
     */
    public static String filePath = "";
    private IAudioPlayer mAudioPlayer;
    private ShortSpeechRecognizer mSpeechRecognizer = ShortSpeechRecognizer.getInstance();
    /**
     * Written by the player listener through setEndMusicTime.
     */
    private int endMusicTime = 0;
    private int startMusicTime = 0;
    /**
     * Starts false; only markTrackViewDurationInitialized sets it, and nothing here clears it.
     */
    private boolean isInitTrackViewDuration = false;

    // Accessors for the player and seek bar listeners
    public static boolean isTrackViewDurationInitialized(AudioTextActivity activity) {
        return activity.isInitTrackViewDuration;
    }

    public static IAudioPlayer getAudioPlayer(AudioTextActivity activity) {
        return activity.mAudioPlayer;
    }

    public static void setEndMusicTime(AudioTextActivity activity, int endMusicTime) {
        activity.endMusicTime = endMusicTime;
    }

    public static void markTrackViewDurationInitialized(AudioTextActivity activity) {
        activity.isInitTrackViewDuration = true;
    }
    
    @Override
    public int onCreate() {
        return R.layout.activity_audio_text;
    }
    
    @Override
    public void initView() {
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivAudioBack.setOnClickListener(this);
        mDataBinding.tvCopy.setOnClickListener(this);
        mDataBinding.tvTranslate.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);

    }

    @Override
    public void initData() {

        // Creates mAudioPlayer. onPause, onResume and onDestroy null-check it, but the
        // pause/resume branch of onClick relies on this having run.
        setPlayer();

        mDataBinding.tvText.setText(fileCon);

        // isHistory returns true when the path is not yet stored, so only a new recording is
        // saved; reopening the same file adds no duplicate record.
        if (isHistory(filePath)) {
            saveAudio(fileCon, filePath);
        }

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvShare://分享
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Shares what the text view holds at tap time, not fileCon.
                sendIntent.putExtra(Intent.EXTRA_TEXT,mDataBinding.tvText.getText().toString());
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
                break;
            case R.id.tvCopy://复制
                String copyVal = mDataBinding.tvText.getText().toString();
                // Empty text is neither copied nor announced with a toast.
                if (!copyVal.isEmpty()) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setText(copyVal);
                    cm.getText();
                    ToastUtils.showShort(R.string.copy_success);
                }
                break;
            case R.id.tvTranslate://翻译
                // TranslateTextActivity reads this static field, so it must be set before
                // startActivity.
                TranslateTextActivity.contentTrans = mDataBinding.tvText.getText().toString();
                startActivity(TranslateTextActivity.class);
                break;
            case R.id.ivAudioBack:
                finish();
                break;
            case R.id.ivAudioPlay:
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                mAudioPlayer.resume();
                }
            break;
        }
    }

    private void setPlayer() {
        // The second argument is 0 here and 1 in FormatConversionActivity. The seek listener is
        // attached before the player exists.
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new ProgressSeekListener(this,0));
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new AudioTextPlayerListener(this));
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

    /**
     * Returns true when no saved record has an audioPath equal to fileName, including when nothing
     * is stored or the list is empty. Returns false as soon as a match is found.
     */
    private boolean isHistory(String fileName) {
        boolean isTr = true;
        String json = SPUtil.getString(mContext, "MY_AUDIO", "");
        if (!TextUtils.isEmpty(json)) {
            List<MyAudRecordBean> myList = GsonUtils.fromJson(json, new TypeToken<List<MyAudRecordBean>>() {
            }.getType());
            if (myList != null && myList.size() > 0) {

                for (MyAudRecordBean bean : myList) {
                    if (bean.audioPath.equals(fileName)) {
                        isTr = false;
                        break;
                    }
                }
            }
        }
        return isTr;
    }

    /**
     * Builds one record for the file and appends it to the stored list with a read-modify-write of
     * the whole JSON, so the new record lands at the end.
     */
    private void saveAudio(String con, String path) {
        List<MyAudRecordBean> mineAudList = new ArrayList<>();

        // date keeps only the day (yyyy/MM/dd), while time keeps the full yyyy-MM-dd HH:mm:ss
        // stamp; both come from the current moment.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String date = sdf.format(new Date(System.currentTimeMillis()));
        // The duration is cast to int before TimeUtil.getMmss formats it; the size below is stored
        // as text.
        String audLen = TimeUtil.getMmss((int) MediaUtil.getDuration(path));
        String audSize = FileUtils.getSize(path) + "";
        String time = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        String name = FileUtils.getFileName(path);
        mineAudList.add(new MyAudRecordBean(time, con, path, name, audSize, audLen, date));
        String json = SPUtil.getString(mContext, "MY_AUDIO", "");
        if (!TextUtils.isEmpty(json)) {
            List<MyAudRecordBean> myList = GsonUtils.fromJson(json, new TypeToken<List<MyAudRecordBean>>() {
            }.getType());
            // A stored "[]" parses to an empty list, falls to the else branch, and is replaced by
            // a list holding only the new record.
            if (myList != null && myList.size() > 0) {
                myList.addAll(mineAudList);
                String jsonMine = GsonUtils.toJson(myList);
                SPUtil.putString(mContext, "MY_AUDIO", jsonMine);
            } else {
                String jsonMine = GsonUtils.toJson(mineAudList);
                SPUtil.putString(mContext, "MY_AUDIO", jsonMine);
            }
        } else {
            String jsonMine = GsonUtils.toJson(mineAudList);
            SPUtil.putString(mContext, "MY_AUDIO", jsonMine);
        }
    }

}
