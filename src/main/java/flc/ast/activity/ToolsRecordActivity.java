/*
 * Lists the audio files in the app's external files myMusic directory as rows. It plays or pauses
 * one row at a time and lets the user rename, share or delete one file, or delete them all.
 * initView builds the adapter and four bottom dialogs once. onResume and every file change call
 * getRecord, which rebuilds the list from disk. A row's more button stores its index in moreName,
 * and the edit dialog's actions then act on that row, while the play button keeps the last played
 * index in rePos to move the highlight and choose between stop, pause and play.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AudioEditRecordAdapter;
import flc.ast.bean.MyAudioEditRecordBean;
import flc.ast.databinding.ActivityToolsRecordBinding;

import java.io.File;
import java.io.FileFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

public class ToolsRecordActivity extends BaseAc<ActivityToolsRecordBinding> {

    private AudioEditRecordAdapter recordAdapter;
    /**
     * Rows built by getRecord; the same list object is cleared and refilled on each refresh and
     * handed to the adapter.
     */
    private List<MyAudioEditRecordBean> listShow = new ArrayList<>();
    private Dialog myRenameDialog;
    private Dialog myDelDialog;
    private Dialog myDelAllDialog;
    private Dialog myEditReDialog;
    private IAudioPlayer mAudioPlayer;
    /**
     * Index of the row last tapped to play; starts at 0 and can point past the end after a delete,
     * which the play handler checks before using it.
     */
    private int rePos = 0;
    /**
     * Index of the row whose more menu was opened; rename, share and the single-row delete all
     * read the item at this index.
     */
    private int moreName = 0;
    /**
     * Name field of the rename dialog, bound in RenameDialog and read when its confirm button is
     * pressed.
     */
    private EditText dialogRename;

    @Override
    public int onCreate() {
        return R.layout.activity_tools_record;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The player is created only here, which is why onPause and onDestroy check it for null.
        mAudioPlayer = new AudioPlayerImpl();

        mDataBinding.subtitleView.setOnClickListener(this);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new AudioEditRecordAdapter();
        mDataBinding.recyclerView.setAdapter(recordAdapter);
        // Only these three child views report through onItemChildClick; ivSelect has no case there
        // and falls to default.
        recordAdapter.addChildClickViewIds(R.id.ivSelect, R.id.ivPlay, R.id.ivShowMore);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);

        // The dialogs are built once and reused, and each wires its buttons to this activity's
        // onClick, so they must exist before any row or button click arrives.
        EditReDialog();
        RenameDialog();
        DelDialog();
        DelAllDialog();

    }

    @Override
    public void onClick(View v) {
        // Buttons from the screen and from all four dialogs share this one switch, told apart by
        // view id.
        switch (v.getId()) {
            case R.id.ivDeleteAll:
                myDelAllDialog.show();
                break;
            case R.id.tvRename:
                myRenameDialog.show();
                break;
            case R.id.tvDelete:
                myDelDialog.show();
                break;
            case R.id.tvShare:
                shareMusic(recordAdapter.getItem(moreName).audioName);
                break;
            case R.id.tvConfirm:
                String charSequence = dialogRename.getText().toString();
                // An empty name is refused with a toast and the rename dialog stays open.
                if (TextUtils.isEmpty(charSequence)) {
                    ToastUtils.showShort(R.string.str_name_no_null);
                    return;
                }
                // The new name keeps the old file's extension, so renaming song.mp3 to demo gives
                // demo.mp3; a file with that name already in myMusic blocks the rename with a
                // toast.
                String name = FileUtils.getFileExtension(recordAdapter.getItem(moreName).audioName);

                if (FileUtils.isFileExists(PathUtils.getExternalAppFilesPath() + "/myMusic/" + charSequence + "." + name)) {
                    ToastUtils.showShort(R.string.str_double_audio_name);
                    return;
                }
                // audioName is passed here as a file path; after the rename the list is rebuilt
                // from disk so the row indexes match the files again.
                FileUtils.rename(recordAdapter.getItem(moreName).audioName, charSequence + "." + name);
                getRecord();
                myRenameDialog.dismiss();
                myEditReDialog.dismiss();
                break;
            case R.id.tvCan:
                myRenameDialog.dismiss();
                break;
            case R.id.tvCancelOne:
                myEditReDialog.dismiss();
                break;
            case R.id.tvDeleteOne:
                // Deletes the file of the row picked through its more button, then rebuilds the
                // list and closes both the confirm dialog and the edit dialog beneath it.
                FileUtils.delete(recordAdapter.getItem(moreName).audioName);
                getRecord();
                myDelDialog.dismiss();
                myEditReDialog.dismiss();
                break;
            case R.id.tvCancel:
                myDelDialog.dismiss();
                myEditReDialog.dismiss();
                break;
            case R.id.tvCancelAll:
                myDelAllDialog.dismiss();
                break;
            case R.id.tvConfirmAll:
                // Empties myMusic but keeps the directory itself, then reloads, which brings up
                // the empty view.
                FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getExternalAppFilesPath() + "/myMusic"));
                myDelAllDialog.dismiss();
                getRecord();
                break;
        }
    }

    private void shareMusic(String path) {
        // The path is turned into a Uri and sent as EXTRA_STREAM with an audio MIME type, so the
        // system chooser offers apps that accept audio.
        Uri uri = UriUtil.path2Uri(mContext, path);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("audio/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            // Remembers the row so that the edit dialog's rename, share and delete actions know
            // which file to change.
            case R.id.ivShowMore:
                moreName = position;
                myEditReDialog.show();
                break;
            case R.id.ivPlay:
                // The previous row's highlight is cleared first, while that row is still in the
                // list (a delete can leave fewer rows). When the same row is tapped again, this is
                // the same item, and the flag is set again below if playback starts.
                MyAudioEditRecordBean mad;
                if (rePos < recordAdapter.getItemCount()) {
                    mad = recordAdapter.getItem(rePos);
                    mad.isSelected = false;
                    recordAdapter.notifyItemChanged(rePos);
                }
                // A tap on a different row stops the current track, so isPlaying is false below
                // and the new file starts. A tap on the same row keeps the player state. Example:
                // row 2 is playing and row 2 is tapped, so it pauses and loses its highlight; row
                // 5 is tapped next, so the player stops, row 5 plays and is highlighted, and rePos
                // becomes 5.
                if (rePos != position) {
                    mAudioPlayer.stop();
                }
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                    mad = recordAdapter.getItem(position);
                    mad.isSelected = false;
                    recordAdapter.notifyItemChanged(position);
                } else {
                    mAudioPlayer.play(recordAdapter.getItem(position).audioName);
                    mad = recordAdapter.getItem(position);
                    mad.isSelected = true;
                    recordAdapter.notifyItemChanged(position);
                }
                rePos = position;
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused whenever the screen leaves the foreground.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopped on destroy, so no track keeps playing after the screen is gone.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    /**
     * Builds the delete-all confirm dialog. It sits at the bottom, 90% of the screen width (972 px
     * on a 1080 px wide screen) and raised 80 px. It is not cancelable, so only its two buttons
     * close it.
     */
    private void DelAllDialog() {
        myDelAllDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_del_all, null);
        myDelAllDialog.setContentView(inflate);
        myDelAllDialog.setCancelable(false);
        Window window = myDelAllDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (metrics.widthPixels * 0.9);
        layoutParams.y = 80;
        window.setAttributes(layoutParams);
        TextView tvCancelAll = inflate.findViewById(R.id.tvCancelAll);
        TextView tvConfirmAll = inflate.findViewById(R.id.tvConfirmAll);
        tvCancelAll.setOnClickListener(this);
        tvConfirmAll.setOnClickListener(this);

    }

    /**
     * Same bottom-sheet layout, used to confirm a single delete; its cancel button also closes the
     * edit dialog beneath it.
     */
    private void DelDialog() {
        myDelDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_del, null);
        myDelDialog.setContentView(inflate);
        myDelDialog.setCancelable(false);
        Window window = myDelDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (metrics.widthPixels * 0.9);
        layoutParams.y = 80;
        window.setAttributes(layoutParams);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        TextView tvDelete = inflate.findViewById(R.id.tvDeleteOne);
        tvCancel.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
    }

    /**
     * Rename dialog; its text field is kept in dialogRename for onClick, and its title is set in
     * code from a string resource.
     */
    private void RenameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_tools, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(false);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (metrics.widthPixels * 0.9);
        layoutParams.y = 80;
        window.setAttributes(layoutParams);
        TextView tvTitle = inflate.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.str_audio_name_less_text));
        dialogRename = inflate.findViewById(R.id.etRename);
        TextView tvCan = inflate.findViewById(R.id.tvCan);
        TextView tvConfirm = inflate.findViewById(R.id.tvConfirm);
        tvCan.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    /**
     * Edit menu opened from a row's more button, offering rename, share, delete and cancel for the
     * row at moreName.
     */
    private void EditReDialog() {
        myEditReDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_delete, null);
        myEditReDialog.setContentView(inflate);
        myEditReDialog.setCancelable(false);
        Window window = myEditReDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (metrics.widthPixels * 0.9);
        layoutParams.y = 80;
        window.setAttributes(layoutParams);
        TextView tvRename = inflate.findViewById(R.id.tvRename);
        TextView tvShare = inflate.findViewById(R.id.tvShare);
        TextView tvDelete = inflate.findViewById(R.id.tvDelete);
        TextView tvCancelOne = inflate.findViewById(R.id.tvCancelOne);
        tvRename.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvCancelOne.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded every time the screen comes to the front, so files changed while
        // away show up.
        getRecord();
    }

    private void getRecord() {
        // The list is hidden and the empty view shown first; they swap back only if at least one
        // file is found.
        listShow.clear();
        mDataBinding.recyclerView.setVisibility(View.GONE);
        mDataBinding.titleView.setVisibility(View.VISIBLE);
        // Lists myMusic without descending into subdirectories; the filter accepts every entry.
        List<File> listFile = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getExternalAppFilesPath() + "/myMusic"), new FileFilter() {
            @Override
            public boolean accept(File file) {
                return true;
            }
        }, false);
        if (listFile.size() > 0) {
            for (File file : listFile) {
                File lastFile = FileUtils.getFileByPath(file.getPath());
                // A missing file gets -1 as its time, which still formats to a date just before
                // the epoch.
                long fileLastModified = lastFile == null ? -1L : lastFile.lastModified();
                // The date pattern is read from a string resource.
                SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.data_format));
                String mTime = sdf.format(new Date(fileLastModified));
                // The duration from MediaUtil is cast to int and shown as minutes and seconds
                // through TimeUtil.
                String s = TimeUtil.getMmss((int) MediaUtil.getDuration(file.getPath()));
                String newName = FileUtils.getSize(file.getPath()) + "";
                listShow.add(new MyAudioEditRecordBean(mTime, file.getPath(), file.getName(), s));
            }

        }
        if (listShow.size() > 0) {
            recordAdapter.setList(listShow);
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mDataBinding.titleView.setVisibility(View.GONE);
        } else {
            mDataBinding.recyclerView.setVisibility(View.GONE);
            mDataBinding.titleView.setVisibility(View.VISIBLE);
        }
    }

}
