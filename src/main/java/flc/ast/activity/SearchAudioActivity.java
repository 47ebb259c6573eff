/*
 * Searches the recordings stored as JSON under "MY_AUDIO" in preferences by title and lists the
 * matches, each row with open, play and edit actions. Every operation reads the stored list
 * afresh; rename and delete write the whole list back and then run the search again, so the rows
 * match storage. Opening a row's edit menu stores that row in pos, and share, rename and delete
 * all act on the adapter item at pos, so pos must stay valid until one of them finishes. Playback
 * goes through one IAudioPlayer, and prePos tracks the last row whose highlight may be on.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AudRecordAdapter;
import flc.ast.bean.MyAudRecordBean;
import flc.ast.databinding.ActivitySearchAudioBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.UriUtil;

public class SearchAudioActivity extends BaseAc<ActivitySearchAudioBinding> {

    public static String name;
    /**
     * Row whose edit menu was opened last; share, rename and delete read it.
     */
    private int pos = 0;
    private Dialog myEditReDialog;
    private Dialog myRenameDialog;
    private Dialog myDelDialog;
    private EditText dialogRename;
    private AudRecordAdapter recordAdapter;
    private IAudioPlayer mAudioPlayer;
    /**
     * Full parsed list from the last getData call, not only the matches.
     */
    private List<MyAudRecordBean> listSp;
    /**
     * Row last tapped to play; it starts at 0, so the first play tap clears row 0's highlight if
     * that row exists.
     */
    private int prePos = 0;

    /**
     * Bottom menu with share, rename, delete and cancel; it is non-cancelable, so only its own
     * buttons dismiss it.
     */
    private void EditReDialog() {
        myEditReDialog = new Dialog(mContext, R.style.DialogBackgroundNoDim);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_aud_list_edit, null);
        myEditReDialog.setContentView(inflate);
        myEditReDialog.setCancelable(false);
        Window window = myEditReDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();   //获取当前屏幕密度
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (dm.widthPixels * 0.9);
        // With Gravity.BOTTOM, y is an offset up from the bottom edge, here 80 px, and the width
        // is 90% of the screen, e.g. 972 px on a 1080 px screen.
        layoutParams.y = 80;
        window.setAttributes(layoutParams);
        TextView tvShare = inflate.findViewById(R.id.tvShare);
        TextView tvRename = inflate.findViewById(R.id.tvRename);
        TextView tvDelete = inflate.findViewById(R.id.tvDelete);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        tvShare.setOnClickListener(this);
        tvRename.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    /**
     * Rename input dialog; dialogRename is the field read on confirm, and it is cleared each time
     * the menu's rename item opens the dialog.
     */
    private void RenameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogBackgroundNoDim);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_aud_list_rename, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(false);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();   //获取当前屏幕密度
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (dm.widthPixels * 0.9);
        layoutParams.y = 80;
        window.setAttributes(layoutParams);
        TextView tvTitle = inflate.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.audio_rename));
        dialogRename = inflate.findViewById(R.id.editRename);
        TextView tvCancel = inflate.findViewById(R.id.tvRenameCancel);
        TextView tvConfirm = inflate.findViewById(R.id.tvConfirm);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    /**
     * Confirmation dialog; the entry is deleted only from tvDelConfirm.
     */
    private void DelDialog() {
        myDelDialog = new Dialog(mContext, R.style.DialogBackgroundNoDim);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_aud_list_del, null);
        myDelDialog.setContentView(inflate);
        myDelDialog.setCancelable(false);
        Window window = myDelDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();   //获取当前屏幕密度
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (dm.widthPixels * 0.9);
        layoutParams.y = 80;
        window.setAttributes(layoutParams);
        TextView tvCancel = inflate.findViewById(R.id.tvDelCancel);
        TextView tvDelete = inflate.findViewById(R.id.tvDelConfirm);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    /**
     * Rejects newName when any stored entry already has the title newName plus the extension of
     * this audio's path, the renamed entry included, and otherwise retitles every entry that
     * shares its audioId; e.g. path /rec/a.mp3 with newName "b" checks for and sets "b.mp3". Only
     * audioTitle changes, and audioPath stays as it is.
     */
    private void ChangeName(MyAudRecordBean audio, String newName) {
        String listStr = SPUtil.getString(mContext, "MY_AUDIO", "");
        if (!TextUtils.isEmpty(listStr)) {
            List<MyAudRecordBean> listSp = GsonUtils.fromJson(listStr, new TypeToken<List<MyAudRecordBean>>() {
            }.getType());
            if ((listSp != null) && (listSp.size() > 0)) {
                for (MyAudRecordBean myAudioRecord : listSp) {
                    String ext = FileUtils.getFileExtension(audio.audioPath);
                    // A clash shows a toast and returns before anything is written.
                    if (myAudioRecord.audioTitle.equals(newName + "." + ext)) {
                        ToastUtils.showShort(getString(R.string.name_exit));
                        return;
                    }
                }
                for (MyAudRecordBean myAudioRecord : listSp) {
                    String ext = FileUtils.getFileExtension(audio.audioPath);
                    if (myAudioRecord.getAudioId().equals(audio.getAudioId())) {
                        myAudioRecord.audioTitle = newName + "." + ext;
                    }
                }
                String newList = GsonUtils.toJson(listSp);
                SPUtil.putString(mContext, "MY_AUDIO", newList);
            }
        }
    }

    private void shareMusic(String audPath) {
        // The path is turned into a URI by UriUtil and sent through a chooser with the type set to
        // any audio.
        Uri uri = UriUtil.path2Uri(mContext, audPath);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("audio/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    /**
     * Removes every entry with audId and writes the rest back; deleting the last entry stores an
     * empty JSON array, not an empty string.
     */
    private void delAudio(String audId) {
        String listStr = SPUtil.getString(mContext, "MY_AUDIO", "");
        if (!TextUtils.isEmpty(listStr)) {
            List<MyAudRecordBean> listSp = GsonUtils.fromJson(listStr, new TypeToken<List<MyAudRecordBean>>() {
            }.getType());
            if ((listSp != null) && (listSp.size() > 0)) {
                for (int i = 0; i < listSp.size(); i++) {
                    // After a removal the index steps back, so a duplicate right behind a removed
                    // entry is removed too.
                    if (listSp.get(i).getAudioId().equals(audId)) listSp.remove(i--);
                }
                String newList = GsonUtils.toJson(listSp);
                SPUtil.putString(mContext, "MY_AUDIO", newList);
            }
        }
    }

    public void getData(String searchStr) {
        String listStr = SPUtil.getString(mContext, "MY_AUDIO", "");
        // When nothing is stored, the method returns at once and leaves the current rows and
        // visibility as they were.
        if (TextUtils.isEmpty(listStr)) return;
        listSp = GsonUtils.fromJson(listStr, new TypeToken<List<MyAudRecordBean>>() {
        }.getType());
        List<MyAudRecordBean> newListSp = new ArrayList<>();
        if ((listSp != null) && (listSp.size() > 0)) {
            for (MyAudRecordBean bean : listSp) {
                // An empty search matches nothing, and matching is a case-sensitive substring test
                // on audioTitle, e.g. "me" finds "memo.mp3" but not "Memo.mp3".
                if (!searchStr.isEmpty() && bean.audioTitle.contains(searchStr)) {
                    newListSp.add(bean);
                }
            }
        }
        if (newListSp.size() > 0) {
            recordAdapter.setList(newListSp);
            mDataBinding.rvSearch.setVisibility(View.VISIBLE);
            mDataBinding.llNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvSearch.setVisibility(View.GONE);
            mDataBinding.llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_search_audio;
    }

    @Override
    public void initView() {
        // The player exists before any row can be tapped to play.
        mAudioPlayer = new AudioPlayerImpl();
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.ivSearchBack.setOnClickListener(this);
        mDataBinding.rvSearch.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new AudRecordAdapter();
        recordAdapter.editMode = true;
        mDataBinding.rvSearch.setAdapter(recordAdapter);
        // Taps on these three child views arrive in onItemChildClick.
        recordAdapter.addChildClickViewIds(R.id.llName, R.id.ivPlay, R.id.ivEdit);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
        // Typing is handled by SearchTextWatcher, while the search icon runs getData directly.
        mDataBinding.etSearch.addTextChangedListener(textWatcher);
        // All three dialogs are built once here and are only shown or dismissed later.
        EditReDialog();
        RenameDialog();
        DelDialog();
    }

    TextWatcher textWatcher = new SearchTextWatcher(this);

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.ivSearchBack:
                finish();
                break;
            case R.id.ivSearch:
                getData(mDataBinding.etSearch.getText().toString());
                break;
            case R.id.tvShare:
                // Shares the row picked for editing; the menu stays open afterwards.
                shareMusic(recordAdapter.getItem(pos).audioPath);
                break;
            case R.id.tvRename:
                // Cleared each time, so the rename dialog opens with an empty field.
                dialogRename.setText("");
                myRenameDialog.show();
                break;
            case R.id.tvDelete:
                myDelDialog.show();
                break;
            case R.id.tvCancel:
                myEditReDialog.dismiss();
                break;
            case R.id.tvRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.tvConfirm:
                String rename = dialogRename.getText().toString();
                // An empty name shows a toast and returns, leaving both dialogs open.
                if (TextUtils.isEmpty(rename)) {
                    ToastUtils.showShort(getString(R.string.name_empty));
                    return;
                }
                // Even when ChangeName refuses the name with a toast, the search box and the list
                // still switch to the new name and both dialogs close; e.g. after renaming to "b",
                // getData("b") lists "b.mp3".
                ChangeName(recordAdapter.getItem(pos), rename);
                mDataBinding.etSearch.setText(rename);
                getData(rename);
                myRenameDialog.dismiss();
                myEditReDialog.dismiss();
                break;
            case R.id.tvDelCancel:
                myDelDialog.dismiss();
                break;
            case R.id.tvDelConfirm:
                // After the delete, the current search runs again; with nothing left, the stored
                // "[]" parses to an empty list and the empty state shows.
                delAudio(recordAdapter.getItem(pos).getAudioId());
                getData(mDataBinding.etSearch.getText().toString());
                myDelDialog.dismiss();
                myEditReDialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.llName:
                // Hands the bean to the record screen through a static field before starting it.
                LookRecordActivity.audRecordBean = recordAdapter.getItem(position);
                startActivity(LookRecordActivity.class);
                break;
            case R.id.ivPlay:
                // Clears the old highlight first, while that row is still in the list (a new
                // search or a delete can leave fewer rows).
                if (prePos < recordAdapter.getItemCount()) {
                    recordAdapter.getItem(prePos).isSelected = false;
                    recordAdapter.notifyItemChanged(prePos);
                }

                // A tap on another row stops the current track before the isPlaying check below.
                if (prePos != position) {
                    mAudioPlayer.stop();
                }
                // A tap on the same row while it plays pauses it and turns its highlight off;
                // otherwise the row's path is played and highlighted.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                    recordAdapter.getItem(position).isSelected = false;
                    recordAdapter.notifyItemChanged(position);
                } else {
                    mAudioPlayer.play(recordAdapter.getItem(position).audioPath);
                    recordAdapter.getItem(position).isSelected = true;
                    recordAdapter.notifyItemChanged(position);

                }
                // Remembered so that the next play tap can clear this row's highlight.
                prePos = position;
                break;
            case R.id.ivEdit:
                // pos is fixed here and read by the share, rename and delete actions that follow.
                pos = position;
                myEditReDialog.show();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses playback, and onDestroy stops it.
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }
}
