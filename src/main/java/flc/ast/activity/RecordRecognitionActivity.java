/*
 * Records speech through the shared ShortSpeechRecognizer, shows a scrolling wave while it runs,
 * and saves finished recordings into a JSON list stored in preferences under "MY_AUDIO". Clicks
 * drive the recorder by its current state: idle goes through the microphone permission request,
 * recording pauses, any other state resumes, and end stops. The permission callback, the
 * recognizer state listener, the recognition callback and the conversion callback are separate
 * classes. They reach back into this screen only through the public static accessors at the
 * bottom, which hand out the handler, recognizer, timer task and rePath and run the private steps.
 * onDestroy has to undo what those steps leave running: the recording, pending handler posts, both
 * animations and the listener.
 */
package flc.ast.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.stark.media.recorder.RecorderState;
import com.stark.speechrec.lib.ShortSpeechRecognizer;

import ads.bridge.AdCallbackBridge;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyAudRecordBean;
import flc.ast.databinding.ActivityRecordRecognitionBinding;
import listener.RecognizerStateListener;
import app.runner.TimeUpdateTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class RecordRecognitionActivity extends BaseAc<ActivityRecordRecognitionBinding> {

    /**
     * One recognizer obtained through getInstance; this screen installs its listener in initView
     * and removes it in onDestroy, so the state read in onClick is whatever that instance holds.
     */
    private ShortSpeechRecognizer mSpeechRecognizer = ShortSpeechRecognizer.getInstance();
    private Dialog myLoading;
    private ObjectAnimator animator;
    /**
     * Main-looper handler, so anything posted on it through getHandler runs on the UI thread;
     * onDestroy drops every pending post with a null token.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Timer task handed out by getTaskUpdateTime; it lives as long as the screen, and only its
     * scheduling on mHandler is cleared on exit.
     */
    private Runnable taskUpdateTime = new TimeUpdateTask(this, 13);
    private String savePath = "";
    /**
     * Empty until a helper stores a path through setRePath, and read back through getRePath.
     */
    private String rePath = "";
    private AnimatorSet animatorSet;

    /**
     * Builds the non-cancelable loading dialog once; its spinner starts at build time and loops,
     * even while the dialog is hidden, until onDestroy cancels it.
     */
    private void LoadingDialog() {
        myLoading = new Dialog(mContext, R.style.DialogBackgroundNoDim);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_my_audio_loading, null);
        myLoading.setContentView(inflate);
        myLoading.setCancelable(false);
        Window window = myLoading.getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();   //获取当前屏幕密度
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog takes 90% of the screen width, e.g. a 1080 px wide screen gives 972 px.
        layoutParams.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(layoutParams);
        ImageView ivLoading = inflate.findViewById(R.id.ivLoading);
        //旋转
        animator = ObjectAnimator.ofFloat(ivLoading, getString(R.string.fill_rotate), 0f, 360f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_record_recognition;
    }

    @Override
    public void initView() {
        mDataBinding.tvStartOrPause.setOnClickListener(this);
        mDataBinding.tvEnd.setOnClickListener(this);
        mDataBinding.tvTrans.setOnClickListener(this);
        mDataBinding.tvCopy.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        LoadingDialog();
        // The listener reacts to recognizer state changes; the wave animation is expected to be
        // created by RecordPermissionCallback through callStartAn before any pause, resume or end touches animatorSet.
        mSpeechRecognizer.setStateListener(new RecognizerStateListener(this, 23));
    }

    @Override
    public void onClick(View v) {
        // The state is read once before the switch, so each branch acts on the recorder state as
        // it was at the tap.
        RecorderState state = mSpeechRecognizer.getState();
        switch (v.getId()) {
            case R.id.ivRecordBack:
                finish();
                break;
            case R.id.tvStartOrPause:
                // Without the permission, the tap only starts the request and leaves the icon
                // alone; RecordPermissionCallback handles what follows.
                if (!PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    startRecAudio();
                } else {
                    // IDLE swaps to the pause icon first, then goes through the same permission
                    // request, which is already granted here.
                    if (state == RecorderState.IDLE) {
                        mDataBinding.tvStartOrPause.setImageResource(R.drawable.flc_ic_pause);
                        startRecAudio();
                    } else if (state == RecorderState.REC) {
                        mDataBinding.tvStartOrPause.setImageResource(R.drawable.flc_ic_rec);
                        mSpeechRecognizer.pauseRecAudio();
                        animatorSet.pause();
                    } else {
                        mDataBinding.tvStartOrPause.setImageResource(R.drawable.flc_ic_pause);
                        mSpeechRecognizer.resumeRecAudio();
                        animatorSet.resume();
                    }
                }
                break;
            case R.id.tvEnd:
                // Stopping needs a started recording: the icon goes back to record, the recorder
                // stops and the wave set is ended; when idle, only a toast is shown.
                if (state != RecorderState.IDLE) {
                    mDataBinding.tvStartOrPause.setImageResource(R.drawable.flc_ic_rec);
                    stopRecAudio();
                    animatorSet.end();
                } else {
                    ToastUtils.showShort(R.string.record_request);
                }
                break;
            case R.id.tvTranslate:
                // The text reaches the next screen through a static field on
                // TranslateTextActivity, so it has to be set before the activity is started.
                TranslateTextActivity.contentTrans = mDataBinding.tvContent.getText().toString();
                startActivity(TranslateTextActivity.class);
                break;
            case R.id.tvCopy:
                String trim = mDataBinding.tvContent.getText().toString();
                // When the text is empty nothing is copied and no toast is shown.
                if (!trim.isEmpty()) {
                    ClipboardManager manager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    manager.setText(trim);
                    manager.getText();
                    ToastUtils.showShort(R.string.copy_success);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any recording still running in the shared recognizer before the screen goes away.
        mSpeechRecognizer.stopRecAudio();
        // A null token removes every callback and message, including any pending run of
        // taskUpdateTime.
        mHandler.removeCallbacksAndMessages(null);
        // The looping animations and the shared recognizer's listener would keep this screen.
        animator.cancel();
        // animatorSet exists only after startAn has run, hence the null check.
        if (animatorSet != null) animatorSet.cancel();
        mSpeechRecognizer.setStateListener(null);
    }

    /**
     * Asks for RECORD_AUDIO with a description; RecordPermissionCallback decides what happens after the
     * answer.
     */
    private void startRecAudio() {
        StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO).reqPermissionDesc(getString(R.string.rec_audio))
            .callback(new RecordPermissionCallback(this)).request();
    }

    private void stopRecAudio() {
        mSpeechRecognizer.stopRecAudio();
    }

    private void startRecognize() {
        // Recognizes the file the recognizer recorded, whose path is read from getRecFilePath at
        // call time; the result goes to the AdCallbackBridge instance.
        mSpeechRecognizer.startRecognize(RecordRecognitionActivity.this, mSpeechRecognizer.getRecFilePath(), new AdCallbackBridge(this, 23));
    }

    private void startAn() {
        // Each call builds a new set and replaces any earlier one; wave 1 slides from 0 to minus
        // its width and wave 2 from plus its width to 0, both linear and repeating forever.
        animatorSet = new AnimatorSet();
        // Widths are read at call time, so a view that has not been laid out yet (width 0) does
        // not move; e.g. with width 300 px, at 500 ms wave 1 sits at -150 and wave 2 at +150.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mDataBinding.ivWave1, "translationX", 0f, -mDataBinding.ivWave1.getWidth());
        animator1.setInterpolator(new LinearInterpolator());
        animator1.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mDataBinding.ivWave2, "translationX", mDataBinding.ivWave2.getWidth(), 0f);
        animator2.setInterpolator(new LinearInterpolator());
        animator2.setRepeatCount(ObjectAnimator.INFINITE);
        // The set's duration is applied to both children, so each pass takes 1000 ms and the two
        // waves stay in step.
        animatorSet.setDuration(1000);
        animatorSet.playTogether(animator1, animator2);
        animatorSet.start();
    }

    /**
     * Appends one record for audioPath to the stored list, or starts a new list when nothing
     * usable is stored; duration and size are kept as strings.
     */
    private void saveAudio(String title, String audioPath) {
        List<MyAudRecordBean> list = new ArrayList<>();
        // The two timestamps come from separate clock reads: time uses the pattern in
        // R.string.record_recog_date, and date uses a fixed yyyy-MM-dd HH:mm:ss pattern.
        String time = new SimpleDateFormat(getString(R.string.record_recog_date)).format(new Date(System.currentTimeMillis()));
        String duration = TimeUtil.getMmss((int) MediaUtil.getDuration(audioPath));
        String size = FileUtils.getSize(audioPath) + "";
        String date = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        String audioTitle = FileUtils.getFileName(audioPath);
        list.add(new MyAudRecordBean(date, title, audioPath, audioTitle, size, duration, time));
        String listStr = SPUtil.getString(mContext, "MY_AUDIO", "");
        if (!TextUtils.isEmpty(listStr)) {
            List<MyAudRecordBean> listSp = GsonUtils.fromJson(listStr, new TypeToken<List<MyAudRecordBean>>() {
            }.getType());
            // A stored list that parses to null or to an empty list is replaced by the single new
            // entry; otherwise the new entry is added at the end.
            if ((listSp != null) && (listSp.size() > 0)) {
                listSp.addAll(list);
                String newList = GsonUtils.toJson(listSp);
                SPUtil.putString(mContext, "MY_AUDIO", newList);
            } else {
                String newList = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "MY_AUDIO", newList);
            }
        } else {
            String push = GsonUtils.toJson(list);
            SPUtil.putString(mContext, "MY_AUDIO", push);
        }
    }

    /**
     * Returns true when no stored record has exactly this audioPath, meaning it is not saved yet;
     * the first match ends the loop with false, and nothing stored or an empty or null parse gives
     * true.
     */
    private boolean isHistory(String audPath) {
        boolean check = true;
        String listStr = SPUtil.getString(mContext, "MY_AUDIO", "");
        if (!TextUtils.isEmpty(listStr)) {
            List<MyAudRecordBean> list = GsonUtils.fromJson(listStr, new TypeToken<List<MyAudRecordBean>>() {
            }.getType());
            if (list != null) {
                if (list.size() > 0) {
                    for (MyAudRecordBean bean : list) {
                        String audioPath = bean.audioPath;
                        if (audioPath.equals(audPath)) {
                            check = false;
                            break;
                        }
                    }
                }
            }
        }
        return check;
    }

    @Override
    public void initData() {

    }

    private void convert2Wav(String srcPath, String destPath) {
        // srcPath and destPath are passed unchanged to RecognizeAudioCallback, which RxUtil.create
        // runs.
        RxUtil.create(new RecognizeAudioCallback(this, srcPath, destPath));
    }

    // Accessors used by the task, callback and listener classes
    public static Handler getHandler(RecordRecognitionActivity activity) {
        return activity.mHandler;
    }

    public static ShortSpeechRecognizer getSpeechRecognizer(RecordRecognitionActivity activity) {
        return activity.mSpeechRecognizer;
    }

    public static String getRePath(RecordRecognitionActivity activity) {
        return activity.rePath;
    }

    public static Runnable getTaskUpdateTime(RecordRecognitionActivity activity) {
        return activity.taskUpdateTime;
    }

    /**
     * Lets helpers record a result path that getRePath later returns.
     */
    public static void setRePath(RecordRecognitionActivity activity, String rePath) {
        activity.rePath = rePath;
    }

    public static void convertRecordToWav(RecordRecognitionActivity activity, String srcPath, String destPath) {
        activity.convert2Wav(srcPath, destPath);
    }

    public static boolean checkHistory(RecordRecognitionActivity activity, String audPath) {
        return activity.isHistory(audPath);
    }

    public static void saveRecording(RecordRecognitionActivity activity, String title, String audioPath) {
        activity.saveAudio(title, audioPath);
    }

    /**
     * The only route to startAn, so animatorSet stays null until a helper calls this.
     */
    public static void callStartAn(RecordRecognitionActivity activity) {
        activity.startAn();
    }

    public static void callStartRecognize(RecordRecognitionActivity activity) {
        activity.startRecognize();
    }
}
