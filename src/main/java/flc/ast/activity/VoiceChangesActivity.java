/*
 * Plays the audio file named by the static filePath through an FmodAudioPlayer and lets the user
 * pick a voice effect from a grid of tabs. The result can then be rendered to a new WAV and saved
 * under a chosen name. initView builds the tab list and both dialogs. initData, which needs the
 * tab adapter from initView, fills the tabs, creates the player and handler, and either starts
 * playback or first converts the file to WAV. Rendering and saving run through RxUtil callbacks,
 * which, like the update task and the conversion callback, reach private state through the static
 * accessors at the end.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import VideoHandle.EpEditor;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TabAdapter;
import flc.ast.bean.TabBean;
import flc.ast.databinding.ActivityVoiceChangesBinding;

import fmod.FmodAudioPlayer;

import app.listeners.MultiCallback;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

import app.runner.TimeUpdateTask;

public class VoiceChangesActivity extends BaseAc<ActivityVoiceChangesBinding> {

    /**
     * Track length from MediaUtil.getDuration, cast to int; it is also the seek bar maximum.
     */
    private int maxDuration;
    /**
     * Adapter index of the selected tab. It starts at 0, and the next tab click deselects that
     * index.
     */
    private int pos = 0;
    private String savePath = "";
    private TabAdapter tabAdapter;
    private FmodAudioPlayer mFmodAudioPlayer;
    private Handler mHandler;
    /**
     * Effect id of the last applied tab, -1 until one is chosen; export is refused while it is -1.
     */
    private int selEffect = -1;
    /**
     * Source file; it must be set before the activity starts, because initData reads it.
     */
    public static String filePath = "";
    private int playSecond = 0;

    private Dialog myLoading;
    private Dialog myRenameDialog;
    private EditText dialogRename;
    /**
     * Output path of the WAV conversion; clearConvertWavPath sets it to null.
     */
    private String mConvertWavPath;

    @Override
    public int onCreate() {
        return R.layout.activity_voice_changes;
    }

    @Override
    public void initView() {
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvTab.setLayoutManager(new GridLayoutManager(mContext, 4));
        tabAdapter = new TabAdapter();
        mDataBinding.rvTab.setAdapter(tabAdapter);
        // Tab taps arrive through the child view type_tab, which onItemChildClick handles.
        tabAdapter.addChildClickViewIds(R.id.type_tab);
        tabAdapter.setOnItemClickListener(this);
        tabAdapter.setOnItemChildClickListener(this);
        // Both dialogs are built once here and reused; the rest of the code only shows and
        // dismisses them.
        RenameDialog();
        LoadingDialog();
    }

    @Override
    public void onDestroy() {
        // Playback is torn down and pending update ticks are removed, so no tick runs after
        // destruction. mHandler exists only once initData has run.
        super.onDestroy();
        closeMusic();
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void closeMusic() {
        // The player exists only after initData.
        if (mFmodAudioPlayer != null) {
            mFmodAudioPlayer.stop();
            // release the player: stop again, shut down its worker thread and drop pending callbacks
            mFmodAudioPlayer.stop();
            if (mFmodAudioPlayer.handlerThread != null) {
                mFmodAudioPlayer.threadHandler.removeCallbacks(null);
                mFmodAudioPlayer.handlerThread.quit();
                // Setting the thread to null makes a repeated close skip this block.
                mFmodAudioPlayer.handlerThread = null;
            }
            mFmodAudioPlayer.listener = null;
            // A null token removes every pending callback and message on the main handler, so no
            // queued listener event arrives after close.
            mFmodAudioPlayer.mainHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
        switch (view.getId()) {
            // The previous tab is cleared before the new one is marked, so only one tab is
            // selected at a time. Tapping the same tab clears it, marks it again and restarts
            // playback.
            case R.id.type_tab:
                ((TabBean) tabAdapter.getItem(pos)).isSelected = false;
                tabAdapter.notifyItemChanged(pos);
                pos = position;
                ((TabBean) tabAdapter.getItem(position)).isSelected = true;
                tabAdapter.notifyItemChanged(position);
                // Applies the tab's effect id, not its position; for example, position 3 carries
                // id 7 from initData's table.
                setEffect(((TabBean) tabAdapter.getItem(position)).index);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPlay:
                // While playing, this pauses. Once stopped, it restarts the file from the
                // beginning; otherwise, when paused, it resumes where it was.
                if (mFmodAudioPlayer.isPlaying){
                    mFmodAudioPlayer.pause();
                    stopTime();
                }else {
                    if (mFmodAudioPlayer.isStopped)
                        mFmodAudioPlayer.play(filePath);
                    else
                        mFmodAudioPlayer.resume();
                    startTime();
                }
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tvExport:
                if (selEffect != -1)
                    changeMusic();
                else ToastUtils.showShort(R.string.voice_changes_select_desc);
                break;
            case R.id.btn_save:
                String rename = dialogRename.getText().toString();
                // An empty name, or a name already used by a WAV in the app's external myMusic
                // folder, is rejected with a toast and the dialog stays open. For example, "voice"
                // is rejected when voice plus the WAV suffix already exists there.
                if (TextUtils.isEmpty(rename)) {
                    ToastUtils.showShort(R.string.enter_file_name);
                } else if (FileUtils.isFileExists(PathUtils.getExternalAppFilesPath() + "/myMusic/" + rename + AudioFormat.WAV.getSuffix())) {
                    ToastUtils.showShort(R.string.file_name_have);
                } else {
                    myRenameDialog.dismiss();
                    saveMusic(rename);
                }
                break;
            case R.id.btn_cancel:
                myRenameDialog.dismiss();
                break;
        }
    }

    /**
     * The same instance is posted and removed, so removeCallbacks in stopTime and onDestroy finds
     * exactly what startTime posted.
     */
    private final Runnable mTaskUpdateTime = new TimeUpdateTask(this, 17);

    private void setEffect(int index) {
        // Updates stop first, and the effect is assigned before play is called. Playback then
        // restarts from the beginning of filePath.
        stopTime();
        selEffect = index;
        mFmodAudioPlayer.effect = selEffect;
        mFmodAudioPlayer.play(filePath);
        startTime();
    }

    private void startTime() {
        mDataBinding.ivPlay.setImageResource(R.drawable.icon_audio_pause);
        // Begins the periodic UI updates; stopTime removes them again.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mDataBinding.ivPlay.setImageResource(R.drawable.icon_audio_play);
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void changeMusic() {
        myLoading.show();
        // The millisecond timestamp keeps each export's file name distinct within the work folder.
        String targetPath = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + getString(R.string.voice_effects) + AudioFormat.WAV.getSuffix());
        // Rendering runs in FmodSaveCallback while the loading dialog is already shown. That
        // dialog cannot be cancelled, so it stays until code dismisses it.
        RxUtil.create(new FmodSaveCallback(this, targetPath));
    }

    private void saveMusic(String renameStr) {
        RxUtil.create(new VoiceSaveCallback(this, renameStr));
    }

    private void RenameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_filename, null);
        myRenameDialog.setContentView(inflate);
        // The dialog cannot be cancelled, so only btn_save or btn_cancel in onClick closes it.
        myRenameDialog.setCancelable(false);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 90% of the screen, for example 972 px on a 1080 px screen. The dialog is
        // anchored to the bottom and lifted by 80 px.
        lp.width = ((int) (dm.widthPixels * 0.9));
        lp.y = 80;
        window.setAttributes(lp);
        dialogRename = inflate.findViewById(R.id.et_name);
        TextView btn_save = inflate.findViewById(R.id.btn_save);
        TextView btn_cancel = inflate.findViewById(R.id.btn_cancel);
        btn_save.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    /**
     * Modal spinner shown while a render runs. Its rotation is infinite (1000 ms per turn) and is
     * started once here.
     */
    private void LoadingDialog() {
        myLoading = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null);
        myLoading.setContentView(inflate);
        myLoading.setCancelable(false);
        Window window = myLoading.getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ((int) (dm.widthPixels * 0.9));
        window.setAttributes(lp);
        ImageView ivLoading = inflate.findViewById(R.id.ivLoading);
        // The name of the animated property comes from a string resource.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(ivLoading, getString(R.string.voice_changes_ratio), 0f, 360f);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(1000);
        rotation.setRepeatCount(ObjectAnimator.INFINITE);
        rotation.start();
    }

    @Override
    public void initData() {
        // Names and effect ids are parallel eight-entry arrays, and entry i of each forms one tab.
        // The two arrays must therefore keep the same length and order.
        String[] name = new String[]{getString(R.string.voice_changes_default), getString(R.string.voice_effects_child),
                getString(R.string.voice_effects_loli), getString(R.string.voice_effects_concert), getString(R.string.voice_effects_male),
                getString(R.string.voice_effects_child_colonel), getString(R.string.voice_effects_audition),
                getString(R.string.voice_effects_monster)};
        int[] effect = new int[]{0, 2, 1, 7, 3, 5, 6, 4};
        for (int i = 0; i < name.length; i++) {
            TabBean tabBean = new TabBean(name[i], effect[i]);
            tabAdapter.addData(tabBean);
        }
        mFmodAudioPlayer = new FmodAudioPlayer(this);
        mHandler = new Handler();
        // The duration sets the seek bar range and the "/total" label before playback starts.
        maxDuration = (int) MediaUtil.getDuration(filePath);
        mDataBinding.sbProgress.setMax(maxDuration);
        mDataBinding.tvName.setText(FileP2pUtil.getFileName(filePath));
        mDataBinding.tvTotalTime.setText("/" + TimeUtil.getMmss(maxDuration));
        // A file whose extension already matches the string resource is played directly; any other
        // format is first converted to WAV. MultiCallback(11) handles the result of that
        // conversion.
        if (FileUtils.getFileExtension(filePath).equalsIgnoreCase(getString(2131821365))) {
            // Update ticks start only on this branch; the conversion branch does not start
            // playback here.
            mFmodAudioPlayer.play(filePath);
            startTime();
        } else {
            convert2Wav();
        }
    }

    private void convert2Wav() {
        // The WAV keeps the source's base name in the work audio folder, so two sources with the
        // same base name map to the same path.
        mConvertWavPath = WorkPathUtil.generateAudioFilePathByName(FileUtils.getFileNameNoExtension(filePath) + AudioFormat.WAV.getSuffix());
        EpEditor.audioFormatConvert(filePath, mConvertWavPath, new MultiCallback(11, this, mConvertWavPath));
    }

    /**
     * These static accessors give the helper classes that receive this activity, such as the
     * update task and the RxUtil callbacks, access to its private fields.
     */
    public static FmodAudioPlayer getFmodAudioPlayer(VoiceChangesActivity activity) {
        return activity.mFmodAudioPlayer;
    }

    public static Handler getHandler(VoiceChangesActivity activity) {
        return activity.mHandler;
    }

    public static int getMaxDuration(VoiceChangesActivity activity) {
        return activity.maxDuration;
    }

    public static Dialog getLoadingDialog(VoiceChangesActivity activity) {
        return activity.myLoading;
    }

    public static Dialog getRenameDialog(VoiceChangesActivity activity) {
        return activity.myRenameDialog;
    }

    public static int getPlaySecond(VoiceChangesActivity activity) {
        return activity.playSecond;
    }

    public static String getSavePath(VoiceChangesActivity activity) {
        return activity.savePath;
    }

    public static int getSelEffect(VoiceChangesActivity activity) {
        return activity.selEffect;
    }

    public static void clearConvertWavPath(VoiceChangesActivity activity) {
        activity.mConvertWavPath = null;
    }

    public static void setPlaySecond(VoiceChangesActivity activity, int playSecond) {
        activity.playSecond = playSecond;
    }

    public static void setSavePath(VoiceChangesActivity activity, String savePath) {
        activity.savePath = savePath;
    }

    /**
     * Helpers start or stop the update ticks and the play icon through the same methods the
     * activity itself uses.
     */
    public static void startTimeUpdate(VoiceChangesActivity activity) {
        activity.startTime();
    }

    public static void stopTimeUpdate(VoiceChangesActivity activity) {
        activity.stopTime();
    }
}
