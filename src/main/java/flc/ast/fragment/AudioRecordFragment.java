/*
 * Lists the saved audio recordings and lets the user play, view, share, rename or delete each one.
 * The recordings live as one JSON list under the "MY_AUDIO" preference key. getData reloads that
 * list into the adapter and switches between the list and the empty view; it runs on resume, after
 * each rename or delete, and whenever a "REFRESH" broadcast arrives. The three dialogs are built
 * once in initView and send every button tap to onClick. Share, rename and delete act on the row
 * at pos, so the row's edit tap must set pos before the edit dialog opens.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.activity.LookRecordActivity;
import flc.ast.activity.SearchAudioActivity;
import flc.ast.adapter.AudRecordAdapter;
import flc.ast.bean.MyAudRecordBean;
import flc.ast.databinding.FragmentAudioRecordBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.UriUtil;

public class AudioRecordFragment extends BaseNoModelFragment<FragmentAudioRecordBinding> {

    /**
     * Text field inside the rename dialog, assigned in RenameDialog and read when the rename is
     * confirmed.
     */
    private EditText dialogRename;

    @Override
    public int onCreate() {
        return R.layout.fragment_audio_record;
    }

    /**
     * Edit action sheet; delete confirmation and rename dialogs are stacked on top of it and close
     * it when they succeed.
     */
    private Dialog myEditReDialog;
    private Dialog myRenameDialog;
    private Dialog myDelDialog;

    /**
     * Adapter index of the row whose edit button was tapped last; defaults to 0 until any edit tap
     * happens.
     */
    private int pos = 0;
    /**
     * Adapter index of the row whose play button was tapped last, used to clear its highlight and
     * to tell a repeat tap from a switch.
     */
    private int prePos = 0;

    private AudRecordAdapter recordAdapter;
    private IAudioPlayer mAudioPlayer;

    /**
     * Created with the fragment and set to null in onDestroy, so it is unregistered at most once.
     */
    private BroadcastReceiver mBr = new RefreshReceiver();

    /**
     * Rejects the rename with a toast if any stored title already equals the new name plus the
     * extension of the item's audioPath; for example, for path a.mp3 and name "song", the check
     * uses "song.mp3". Otherwise every entry with the same audio id gets that title and the list
     * is written back. Only the stored title changes; audioPath is left as it is. Empty stored
     * data or an empty parsed list saves nothing.
     */
    private void ChangeName(MyAudRecordBean bean, String RName) {
        String data = SPUtil.getString(mContext, "MY_AUDIO", "");
        if (!TextUtils.isEmpty(data)) {
            List<MyAudRecordBean> audRecordBeanList = GsonUtils.fromJson(data, new TypeToken<List<MyAudRecordBean>>() {}.getType());
            if (audRecordBeanList != null && audRecordBeanList.size() > 0) {
                for (MyAudRecordBean myVad : audRecordBeanList) {
                    String type = FileUtils.getFileExtension(bean.audioPath);
                    // The whole list is checked before anything is changed, so a clash leaves the
                    // stored data untouched; the item's own current title also counts as a clash.
                    if (myVad.audioTitle.equals(RName + "." + type)) {
                        ToastUtils.showShort(getString(R.string.rename_han));
                        return;
                    }
                }
                for (MyAudRecordBean myVad : audRecordBeanList) {
                    String type = FileUtils.getFileExtension(bean.audioPath);
                    if (myVad.getAudioId().equals(bean.getAudioId())) {
                        myVad.audioTitle = RName + "." + type;
                    }
                }
                String json = GsonUtils.toJson(audRecordBeanList);
                SPUtil.putString(mContext, "MY_AUDIO", json);
            }
        }
    }

    /**
     * Builds the delete confirmation once; it is not cancelable, so only its yes or no button
     * closes it.
     */
    private void DelDialog() {
        myDelDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_del_record, null);
        myDelDialog.setContentView(inflate);
        myDelDialog.setCancelable(false);
        Window dialogWindow = myDelDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Width is 90% of the screen, for example 972 px on a 1080 px screen; with bottom gravity,
        // y lifts the dialog 80 px above the bottom edge.
        params.width = (int) (d.widthPixels * 0.9);
        params.y = 80;
        dialogWindow.setAttributes(params);

        TextView btnYesDel = inflate.findViewById(R.id.yesDel);
        TextView btnNoDel = inflate.findViewById(R.id.noDel);
        btnYesDel.setOnClickListener(this);
        btnNoDel.setOnClickListener(this);
    }

    /**
     * Action sheet opened from a row's edit button; its share, rename, delete and cancel taps all
     * go to onClick.
     */
    private void EditReDialog() {
        myEditReDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_rename, null);
        myEditReDialog.setContentView(inflate);
        myEditReDialog.setCancelable(false);
        Window dialogWindow = myEditReDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (d.widthPixels * 0.9);
        params.y = 80;
        dialogWindow.setAttributes(params);

        TextView btnCancel = inflate.findViewById(R.id.btn_cancel);
        TextView btnDelete = inflate.findViewById(R.id.btn_delete);
        TextView btnShare = inflate.findViewById(R.id.btn_share);
        TextView btnRename = inflate.findViewById(R.id.btn_rename);
        btnShare.setOnClickListener(this);
        btnRename.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    /**
     * Builds the name-entry dialog once; the field is cleared each time the rename button opens
     * it.
     */
    private void RenameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_record, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(false);
        Window dialogWindow = myRenameDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (d.widthPixels * 0.9);
        params.y = 80;
        dialogWindow.setAttributes(params);

        TextView title = inflate.findViewById(R.id.titleDialog);
        title.setText(getString(R.string.write_name));

        dialogRename = inflate.findViewById(R.id.name_edt);
        TextView btnNoRename = inflate.findViewById(R.id.noRename);
        TextView btnYesRename = inflate.findViewById(R.id.yesRename);
        btnYesRename.setOnClickListener(this);
        btnNoRename.setOnClickListener(this);
    }

    /**
     * Removes every stored entry whose audio id and title both match the item, then writes the
     * list back. Only the stored entry goes; no file at audioPath is deleted here.
     */
    private void delAudio(MyAudRecordBean bean) {
        String data = SPUtil.getString(mContext, "MY_AUDIO", "");
        if (!TextUtils.isEmpty(data)) {
            List<MyAudRecordBean> audRecordBeanList = GsonUtils.fromJson(data, new TypeToken<List<MyAudRecordBean>>() {}.getType());
            if (audRecordBeanList != null && audRecordBeanList.size() > 0) {
                for (int i = 0; i < audRecordBeanList.size(); i++) {
                    if (audRecordBeanList.get(i).getAudioId().equals(bean.getAudioId()) && audRecordBeanList.get(i).audioTitle.equals(bean.audioTitle)) {
                        // Stepping back after a removal checks the element that shifts into index
                        // i, so two adjacent matches are both removed.
                        audRecordBeanList.remove(i--);
                    }
                }
                String json = GsonUtils.toJson(audRecordBeanList);
                SPUtil.putString(mContext, "MY_AUDIO", json);
            }
        }
    }

    private void shareMusic(String path) {
        Uri uri = UriUtil.path2Uri(mContext, path);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);//设置分享行为
        intent.setType("audio/*");//设置分享内容的类型
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        //创建分享的Dialog
        intent = Intent.createChooser(intent, "Share");
        startActivity(intent);
    }

    /**
     * An empty preference string returns early and leaves the adapter and both views as they were.
     * A list with no items, such as after the last delete, hides the list and shows the no-data
     * view without replacing the adapter's items.
     */
    public void getData() {
        String data = SPUtil.getString(mContext, "MY_AUDIO", "");
        if (TextUtils.isEmpty(data)) {
            return;
        }
        List<MyAudRecordBean> audRecordList = GsonUtils.fromJson(data, new TypeToken<List<MyAudRecordBean>>() {}.getType());
        if (audRecordList != null && audRecordList.size() > 0) {
            recordAdapter.setList(audRecordList);
            mDataBinding.recordList.setVisibility(View.VISIBLE);
            mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            mDataBinding.recordList.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * Creates the player and adapter, registers the three row buttons as child clicks, and builds
     * all dialogs before any click can reach onClick, which uses them without null checks. Finally
     * it registers the refresh receiver.
     */
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        mAudioPlayer = new AudioPlayerImpl();
        mDataBinding.searchButton.setOnClickListener(this);
        mDataBinding.recordList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new AudRecordAdapter();
        recordAdapter.editMode = true;
        mDataBinding.recordList.setAdapter(recordAdapter);

        recordAdapter.addChildClickViewIds(R.id.selectLook, R.id.selectPlay, R.id.selectEdit);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);

        EditReDialog();
        RenameDialog();
        DelDialog();

        registerBroadcastReceiver();
    }

    /**
     * Delete opens a confirmation on top of the edit sheet; confirming removes the item, reloads
     * the list and closes both dialogs. A blank new name shows a toast and keeps the rename dialog
     * open; a non-blank one renames, reloads and closes both dialogs.
     */
    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.btn_rename:
                dialogRename.setText("");
                myRenameDialog.show();
                break;
            case R.id.btn_share:
                shareMusic(recordAdapter.getItem(pos).audioPath);
                break;
            case R.id.colRecord:
                startActivity(SearchAudioActivity.class);
                break;
            case R.id.yesDel:
                delAudio(recordAdapter.getItem(pos));
                // Reloading right after the delete keeps the adapter's indices in step with the
                // stored list that pos and prePos refer to.
                getData();
                myDelDialog.dismiss();
                myEditReDialog.dismiss();
                break;
            case R.id.noDel:
                myDelDialog.dismiss();
                break;
            case R.id.yesRename:
                String reName = dialogRename.getText().toString();
                if (TextUtils.isEmpty(reName)) {
                    ToastUtils.showShort(getString(R.string.fill_han));
                } else {
                    ChangeName(recordAdapter.getItem(pos), reName);
                    getData();
                    myRenameDialog.dismiss();
                    myEditReDialog.dismiss();
                }
                break;
            case R.id.noRename:
                myRenameDialog.dismiss();
                break;
            case R.id.btn_cancel:
                myEditReDialog.dismiss();
                break;
            case R.id.btn_delete:
                myDelDialog.show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }

        if (mBr != null) {
            BroadcastReceiverUtil.unregisterReceiver(mBr);
            mBr = null;
        }
    }

    /**
     * Look hands the row's item to LookRecordActivity through its static field before starting it.
     * Edit records the row in pos and opens the action sheet.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.selectLook:
                LookRecordActivity.audRecordBean = recordAdapter.getItem(position);
                startActivity(LookRecordActivity.class);
                break;
            case R.id.selectPlay:
                // The previously played row is cleared first, even when it is the same row as the
                // one tapped, while it is still in the list (a delete can leave fewer rows).
                if (prePos < recordAdapter.getItemCount()) {
                    recordAdapter.getItem(prePos).isSelected = false;
                    recordAdapter.notifyItemChanged(prePos);
                }
                // Tapping a different row stops the current track, so isPlaying is false below and
                // the new row starts. Example: row 2 is playing and row 5 is tapped, so playback
                // stops, row 5 plays and prePos becomes 5; a second tap on row 5 pauses it and
                // clears its highlight.
                if (prePos != position) {
                    mAudioPlayer.stop();
                }
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                    recordAdapter.getItem(position).isSelected = false;
                    recordAdapter.notifyItemChanged(position);
                } else {
                    mAudioPlayer.play(recordAdapter.getItem(position).audioPath);
                    recordAdapter.getItem(position).isSelected = true;
                    recordAdapter.notifyItemChanged(position);
                }
                prePos = position;
                break;
            case R.id.selectEdit:
                pos = position;
                myEditReDialog.show();
                break;
            default:
                break;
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
        getData();
    }

    /**
     * Reloads the list when an intent with action "REFRESH" arrives.
     */
    private class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("REFRESH")) {
                getData();
            }
        }
    }

    /**
     * Filters on "REFRESH" only; it is called from initView, and onDestroy undoes it.
     */
    public void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter("REFRESH");
        BroadcastReceiverUtil.registerReceiver(mBr, intentFilter);
    }

}
