/*
 * Lets the user pick one audio file from a list loaded once the audio permission is granted, then
 * either sends it to speech recognition or hands it to another editing screen. Loading runs
 * through RxUtil with a callback object that is given this activity, and the static accessors at
 * the end give outside code the adapter, dialog and selection index. The index pos is shared by
 * the row-select handler and both action buttons, so it has to stay inside the adapter's data. A
 * file whose extension differs from the recognition format is converted to WAV first, and
 * recognition always shows the loading dialog, which cannot be cancelled.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.EventRouter;

import app.runner.TimeUpdateTask;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AudioAdapter;
import flc.ast.databinding.ActivitySelectAudioBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.WorkPathUtil;

public class SelectAudioActivity extends BaseAc<ActivitySelectAudioBinding> {

    private AudioAdapter audioAdapter;
    /**
     * Index of the one highlighted row; it starts at 0, so with a non-empty list the first item is
     * the target until the user taps another select icon.
     */
    private int pos = 0;

    private String resultPath = "";
    private List<AudioBean> setPath = new ArrayList<>();

    /**
     * Chooses what Next does: 0 opens format conversion, 1 splicing, 2 speed change, 3 voice
     * change and 4 free cropping, while 5 returns the chosen item to the caller; any other value
     * makes Next do nothing. Being static, it keeps its value between launches, so a caller sets
     * it before opening this screen.
     */
    public static int kind = 0;
    /**
     * Static switch read in initData: true (the tools) shows Next and hides the select-music
     * (recognise) button.
     */
    public static boolean isTools = false;

    private Dialog myLoading;
    private ObjectAnimator animator;


    /**
     * Builds the loading dialog once, from initView; back presses and outside taps cannot close
     * it, and it is 90% of the screen width (1080 px gives 972). The icon starts rotating here,
     * even while the dialog is hidden, and keeps going until onDestroy cancels it.
     */
    private void LoadingDialog() {
        myLoading = new Dialog(mContext, R.style.MyDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null);
        myLoading.setContentView(view);
        myLoading.setCancelable(false);
        Window window = myLoading.getWindow();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        window.setAttributes(attributes);
        ImageView ivLoading = view.findViewById(R.id.ivLoading);
        //旋转动画
        animator = ObjectAnimator.ofFloat(ivLoading, getString(R.string.rotation), 0f, 360);
        //添加插值器
        animator.setInterpolator(new LinearInterpolator());
        //设置动画时间
        animator.setDuration(1000);
        //设置重复播放次数
        animator.setRepeatCount(ValueAnimator.INFINITE);
        //开始动画
        animator.start();

    }

    private void getData() {
        // The loading work lives in the callback object, which is given this activity; nothing is
        // loaded until the permission callback or onResume reaches this method.
        RxUtil.create(new LoadAudioCallback(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_audio;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The spinner loops forever, so it stops with the screen.
        animator.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Even with the permission already held, this goes through getPermission, whose callback
        // reloads on a full grant, so the list is refreshed each time the screen comes back to the
        // front.
        if (StkPermissionHelper.hasGrantMediaAudioPermission()) {
            getPermission();
        }
    }

    @Override
    public void initView() {
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.tvNext.setOnClickListener(this);
        mDataBinding.tvSelectMusic.setOnClickListener(this);
        mDataBinding.rvSelectAudio.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        audioAdapter = new AudioAdapter();
        mDataBinding.rvSelectAudio.setAdapter(audioAdapter);
        // Registering ivSelect sends taps on a row's select icon to onItemChildClick, where the
        // single selection moves.
        audioAdapter.addChildClickViewIds(R.id.ivSelect);
        audioAdapter.setOnItemClickListener(this);
        audioAdapter.setOnItemChildClickListener(this);

        LoadingDialog();
    }

    @Override
    public void initData() {
        if (!isTools) {
            mDataBinding.tvSelectMusic.setVisibility(View.VISIBLE);
            mDataBinding.tvNext.setVisibility(View.GONE);
        } else {
            mDataBinding.tvSelectMusic.setVisibility(View.GONE);
            mDataBinding.tvNext.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivSelect) {
            // Clears the old row before marking the new one, so only one item is selected, and
            // notifying both positions redraws just those two rows. Tapping the row that is
            // already selected clears it and sets it again. Both getItem calls need a non-empty
            // list with pos still inside it.
            audioAdapter.getItem(pos).setSelected(false);
            audioAdapter.notifyItemChanged(pos);
            pos = position;
            audioAdapter.getItem(pos).setSelected(true);
            audioAdapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvSelect) {
            // Recognition needs the audio permission; without it a tap only starts the request,
            // and the user has to tap again after granting it.
            if (StkPermissionHelper.hasGrantMediaAudioPermission()) {
                if (audioAdapter.getData().isEmpty()) {
                    ToastUtils.showShort(R.string.string_none_music);
                } else if (FileUtils.getFileExtension(audioAdapter.getItem(pos).getPath()).equalsIgnoreCase(getString(R.string.string_music_file))) {
                    // The extension is compared, ignoring case, with the same format string that
                    // startChanger passes to the speech API. A matching file goes in as it is; any
                    // other file is first converted in convert2Wav.
                    startChanger(audioAdapter.getItem(pos).getPath());
                } else {
                    convert2Wav(audioAdapter.getItem(pos).getPath());
                }

            } else {
                getPermission();
            }
        } else if (id == R.id.tvNext) {
            if (StkPermissionHelper.hasGrantMediaAudioPermission()) {
                // setPath is never reassigned and never null; an empty list gives the toast.
                if (setPath != null && !audioAdapter.getData().isEmpty() && !audioAdapter.getItem(pos).getPath().isEmpty()) {
                    // Each target screen reads its input from a static field set just before it
                    // starts; kind 1 receives the whole AudioBean rather than only its path.
                    if (kind == 0) {
                        FormatConversionActivity.filePath = audioAdapter.getItem(pos).getPath();
                        startActivity(FormatConversionActivity.class);
                    } else if (kind == 1) {
                        OneSplicingActivity.listPath = audioAdapter.getItem(pos);
                        startActivity(OneSplicingActivity.class);
                    } else if (kind == 2) {
                        SpeedModulaActivity.filePath = audioAdapter.getItem(pos).getPath();
                        startActivity(SpeedModulaActivity.class);
                    } else if (kind == 3) {
                        VoiceChangesActivity.filePath = audioAdapter.getItem(pos).getPath();
                        startActivity(VoiceChangesActivity.class);
                    } else if (kind == 4) {
                        FreeCroppingActivity.filePath = audioAdapter.getItem(pos).getPath();
                        startActivity(FreeCroppingActivity.class);
                    } else if (kind == 5) {
                        // For kind 5 the chosen bean goes back to the opening screen under the
                        // "SplicingPath" extra, and this screen closes.
                        Intent intent = new Intent();
                        intent.putExtra("SplicingPath", audioAdapter.getItem(pos));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    ToastUtils.showShort(R.string.string_none_music);
                }
            } else {
                getPermission();
            }
        } else if (id == R.id.ivBack) {
            finish();
        }

    }

    private void getPermission() {
        // Only a full grant loads the list; a partial grant or a denial leaves the list as it was.
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO").reqPermissionDesc(getString(R.string.string_permission_audio_desc))
                .callback(new StkPermissionHelper.ICallback() {
                    @Override
                    public void onResult(boolean allGranted, boolean grantedSome, @Nullable List<String> grantedList, @Nullable List<String> deniedList) {

                        if (allGranted) {
                            getData();
                        }

                    }
                }).request();
    }

    //语音识别
    private void startChanger(String originPath) {
        // The dialog cannot be cancelled, so it stays up until the recognition callback hides it
        // (TimeUpdateTask 14). The text of an earlier file is cleared first.
        myLoading.show();
        AudioTextActivity.fileCon = "";
        // The result comes back through the EventRouter built with this activity, not through a
        // listener in this method.
        ApiManager.speechApi().shortSpeechRec(this, getString(R.string.string_music_file), 16000, originPath, new EventRouter(this, 24));

    }

    private void convert2Wav(String path) {
        // The output goes to the app's audio work directory under the source's base name plus the
        // WAV suffix, so "/music/song.mp3" gives a file named "song" with that suffix. Sources
        // that share a base name map to the same output path.
        String filePath = WorkPathUtil.generateAudioFilePathByName(FileUtils.getFileNameNoExtension(path) + AudioFormat.WAV.getSuffix());
        EpEditor.audioFormatConvert(path, filePath, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // EpEditor answers on its own thread; the dialog and the request go on the UI thread.
                runOnUiThread(() -> startChanger(filePath));
            }

            @Override
            public void onFailure() {
                // The dialog has not been shown at this point, so the toast is the only feedback,
                // and recognition does not start.
                ToastUtils.showShort(R.string.change_fail);
            }

            @Override
            public void onProgress(float v) {

            }
        });

    }

    /**
     * These static accessors expose private state to code outside the class, such as the callback
     * objects given this activity. setPos changes the index that both buttons and onItemChildClick
     * depend on.
     */
    public static AudioAdapter getAudioAdapter(SelectAudioActivity activity) {
        return activity.audioAdapter;
    }

    public static Dialog getLoadingDialog(SelectAudioActivity activity) {
        return activity.myLoading;
    }

    public static int getPos(SelectAudioActivity activity) {
        return activity.pos;
    }

    public static void setPos(SelectAudioActivity activity, int pos) {
        activity.pos = pos;
    }

    public static void loadData(SelectAudioActivity activity) {
        activity.getData();
    }

    public static void launchChanger(SelectAudioActivity activity, String path) {
        activity.startChanger(path);
    }

}
