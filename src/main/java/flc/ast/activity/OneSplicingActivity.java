/*
 * Joins several audio files into one. Each list row holds a file and a track view for choosing its
 * range. Export clips every row to its range and concatenates the pieces with EpEditor into a new
 * work file. The first row comes from the static listPath; more are added through
 * SelectAudioActivity, whose result arrives in onActivityResult under request code 1001. One
 * IAudioPlayer is shared by all rows through the adapter, and setSavePath stores the finished file
 * and opens the rename dialog.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.listeners.MultiCallback;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AudioSplicingAdapter;
import flc.ast.databinding.ActivityOneSplicingBinding;

import java.util.ArrayList;
import java.util.List;

import player.SplicingPlayerListener;

import app.list.MultiItemProvider;

import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class OneSplicingActivity extends BaseAc<ActivityOneSplicingBinding> {

    private EditText dialogRename;
    private Dialog myRenameDialog;
    private String savePath = "";
    /**
     * Created once in initView and handed to the adapter; this activity itself only pauses and
     * stops it.
     */
    private IAudioPlayer mAudioPlayer;
    /**
     * First audio to splice, set before the screen opens; initView adds it as row 0.
     */
    public static AudioBean listPath;
    private AudioSplicingAdapter splicingAdapter;
    /**
     * Index of the row last started with its play button, or -1 when none. It tells a second tap
     * on the same row apart from a switch to another row.
     */
    private int playPosition = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_one_splicing;
    }

    @Override
    public void initView() {
        mDataBinding.saveText.setOnClickListener(this);
        mDataBinding.addText.setOnClickListener(this);
        mDataBinding.backButton.setOnClickListener(this);
        mAudioPlayer = new AudioPlayerImpl();
        mDataBinding.clipList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // This local shadows the field until it is assigned below. The adapter's playback fields
        // are reset first, so a new screen starts with no range and no known track durations.
        AudioSplicingAdapter splicingAdapter = new AudioSplicingAdapter();
        IAudioPlayer audioPlayer = mAudioPlayer;
        splicingAdapter.startMusicTime = 0;
        splicingAdapter.endMusicTime = 0;
        splicingAdapter.isInitTrackViewDuration = false;
        splicingAdapter.currentTime = 0;
        // The player, listener and adapter are wired in a ring: the listener holds the adapter,
        // and the adapter holds the player whose events the listener receives.
        SplicingPlayerListener playerListener = new SplicingPlayerListener(splicingAdapter);
        splicingAdapter.addItemProvider(new StkSingleSpanProvider<>());
        splicingAdapter.addItemProvider(new MultiItemProvider(splicingAdapter, 2));
        splicingAdapter.audioPlayer = audioPlayer;
        audioPlayer.setListener(playerListener);
        this.splicingAdapter = splicingAdapter;
        mDataBinding.clipList.setAdapter(splicingAdapter);
        // Taps on these two child views go to onItemChildClick rather than to onClick.
        splicingAdapter.addChildClickViewIds(R.id.ivPlay, R.id.ivSplicingItemDelete);
        splicingAdapter.setOnItemClickListener(this);
        splicingAdapter.setOnItemChildClickListener(this);
        splicingAdapter.addData(listPath);
        RenameDialog();
    }

    /**
     * Same bottom-anchored, non-cancelable rename dialog as on the cropping screen. Its two
     * buttons route to onClick for confirm and cancel.
     */
    private void RenameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogThemeStyle);
        View rename_dialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myRenameDialog.setContentView(rename_dialog);
        myRenameDialog.setCancelable(false);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.9);
        lp.y = 80;
        window.setAttributes(lp);

        dialogRename = rename_dialog.findViewById(R.id.etName);
        TextView sure = rename_dialog.findViewById(R.id.tvCancel1);
        TextView cancel = rename_dialog.findViewById(R.id.tvCancel2);
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 1001 are handled. The chosen AudioBean arrives under the
        // "SplicingPath" extra, and the duration flag is cleared before the row is added, as is
        // done when a new row starts playing.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            AudioBean audTrimBean = (AudioBean) data.getSerializableExtra("SplicingPath");
            if (audTrimBean != null) {
                splicingAdapter.isInitTrackViewDuration = false;
                splicingAdapter.addData(audTrimBean);
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSplicingBack:
                finish();
                break;
            case R.id.tvExport:
                // Export needs at least two rows; with fewer, a toast explains this and nothing is
                // joined.
                if (splicingAdapter.getItemCount() < 2) {
                    ToastUtils.showShort(R.string.resources_tip);
                    return;
                }
                remixMusic();
                break;
            case R.id.llSplicingResources:
                SelectAudioActivity.kind = 5;
                // The static kind is set before launch, and 1001 is the request code that
                // onActivityResult matches.
                startActivityForResult(new Intent(this, SelectAudioActivity.class), 1001);
                break;
            case R.id.tvCancel1:
                // Same checks as on the cropping screen: an empty name is refused, and so is a
                // name whose WAV file already exists under myMusic in the app's external files
                // dir.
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
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing only when playing avoids a pause call on an idle player.
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        // Nothing is resumed here, so audio paused in onPause stays paused after returning.
        super.onResume();
    }

    private void remixMusic() {
        List<EpMedia> epMedias = new ArrayList<>();
        // clip every item to the range selected on its track view
        for (int i = 0; i < splicingAdapter.getItemCount(); i++) {
            // Only rows that are currently bound have a track view. A row scrolled out of view
            // has none and goes in whole, as its track view selects all of it when bound again.
            StkAudioTrackView viewByPosition = (StkAudioTrackView) splicingAdapter.getViewByPosition(i, R.id.audio_splicing_track_view);
            float startTime = viewByPosition == null ? 0 : viewByPosition.getStartTime() / 1000f;
            float endTime = (viewByPosition == null ? splicingAdapter.getItem(i).getDuration() : viewByPosition.getEndTime()) / 1000f;
            // For example, a bound row with range 2000 to 8000 becomes clip(2.0, 6.0). An unbound
            // row with duration 45000 becomes clip(0, 45.0).
            float duration = endTime - startTime;
            if (duration < 0) {
                duration = 0;
            }
            EpMedia epMedia = new EpAudio(splicingAdapter.getItem(i).getPath());
            epMedia.clip(startTime, duration);
            epMedias.add(epMedia);
        }
        // With no rows, nothing is concatenated and only the progress dialog is closed.
        if (epMedias.size() == 0) {
            dismissDialog();
            return;
        }
        // The output name is the current time in milliseconds plus the format_edited string.
        String savePath = WorkPathUtil.generateAudioFilePathByName(System.currentTimeMillis() + getString(R.string.format_edited));
        EpEditor.audioConcat(epMedias, savePath, new MultiCallback(8, this, savePath));
    }

    private void saveMusic(final String name) {
        // The save runs through RxUtil with the name checked in the dialog; savePath must already
        // hold the joined file.
        RxUtil.create(new SpliceSaveTask(this, name));
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivPlay:
                // A second tap on the playing row flips the static isPlaying, which is shared by
                // all adapter instances. A tap on another row sets it to true, clears the duration
                // flag and remembers the row. For example, tapping row 1 twice gives true then
                // false, and a tap on row 2 then gives true with playPosition 2.
                if (playPosition != -1 && playPosition == position) {
                    AudioSplicingAdapter.isPlaying = !AudioSplicingAdapter.isPlaying;
                } else {
                    AudioSplicingAdapter.isPlaying = true;
                    splicingAdapter.isInitTrackViewDuration = false;
                    playPosition = position;
                }
                splicingAdapter.notifyItemChanged(position);
                break;
            case R.id.ivSplicingItemDelete:
                // Deletion is allowed only above two rows, so the two-row minimum for export
                // always still holds.
                if (splicingAdapter.getItemCount() > 2) {
                    // The playing row keeps its index as the rows behind a deleted one move up.
                    if (position < playPosition) playPosition--;
                    else if (position == playPosition) playPosition = -1;
                    // For example, with row 3 playing, deleting row 1 leaves playPosition at 2,
                    // deleting row 3 sets it to -1, and deleting row 4 leaves it at 3.
                    splicingAdapter.removeAt(position);
                    splicingAdapter.notifyDataSetChanged();
                } else {
                    // The toast reports the current row count.
                    ToastUtils.showShort(String.format("仅剩%d个素材，暂不可删除", splicingAdapter.getItemCount()));
                }
                break;
        }
    }

    public static String getSavePath(OneSplicingActivity activity) {
        return activity.savePath;
    }

    /**
     * Uses runOnUiThread, so it may be called from a worker thread.
     */
    public static void setSavePath(OneSplicingActivity activity, String savePath) {
        activity.savePath = savePath;
        // ffmpeg has finished the file: now ask for its name
        activity.runOnUiThread(activity.myRenameDialog::show);
    }
}
