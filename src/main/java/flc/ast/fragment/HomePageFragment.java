/*
 * Shows the user's saved audio records in a list and lets them play, share, rename or delete each
 * one, and opens the other screens from four home buttons. The records live as a JSON list under
 * the preference key "MY_AUDIO". getData reads that list on every resume and after each rename or
 * delete, while ChangeName and delAudio rewrite it. Tapping a row's menu icon stores its index in
 * pos, which the later share, rename and delete dialogs read. One player instance is shared by all
 * rows; prePos tracks which row last started or paused it.
 */
package flc.ast.fragment;

import util.StringUtils;

import android.app.Dialog;
import android.content.BroadcastReceiver;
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
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.activity.LookRecordActivity;
import flc.ast.activity.RecordRecognitionActivity;
import flc.ast.activity.SelectAudioActivity;
import flc.ast.activity.SelectPictureActivity;
import flc.ast.adapter.AudRecordAdapter;
import flc.ast.bean.MyAudRecordBean;
import flc.ast.databinding.FragmentHomePageBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.UriUtil;

public class HomePageFragment extends BaseNoModelFragment<FragmentHomePageBinding> {

    /**
     * Built in initView before any click can reach it, then filled by getData.
     */
    private AudRecordAdapter recordAdapter;

    private IAudioPlayer mAudioPlayer;
    /**
     * Registered for the "REFRESH" action in registerBroadcastReceiver and unregistered and
     * cleared in onDestroy.
     */
    private BroadcastReceiver mBr = new RefreshReceiver(this, 1);
    /**
     * Index of the row whose menu icon was last tapped; share, rename and delete all act on this
     * row, so it must be set before the menu dialog opens.
     */
    private int pos = 0;
    /**
     * Index of the row last played or paused, used to clear its highlight and stop it when a
     * different row is tapped.
     */
    private int prePos = 0;
    private Dialog myEditReDialog;
    private Dialog myRenameDialog;
    private EditText dialogRename;
    private Dialog myDelDialog;

    /**
     * Renames a record in the stored list by keeping the old file extension and swapping the base
     * name. For example, audioPath "x/a.mp3" and sname "talk" give "talk.mp3". If any stored
     * record already has that title, it shows a toast and saves nothing. Only the stored title
     * changes; this method does not touch the file at audioPath. If nothing is stored yet, it does
     * nothing.
     */
    private void ChangeName(MyAudRecordBean dataBean, String sname) {
        List<MyAudRecordBean> records;
        String json = SPUtil.getString(mContext, "MY_AUDIO", "");
        if (!TextUtils.isEmpty(json)) {
            records = GsonUtils.fromJson(json, new TypeToken<List<MyAudRecordBean>>() {
            }.getType());
            if (records != null && records.size() > 0) {
                for (MyAudRecordBean record : records) {
                    String extension = FileUtils.getFileExtension(dataBean.audioPath);
                    // The check runs over the whole list before any change, so a clash leaves
                    // every record as it was.
                    if (record.audioTitle.equals(sname + "." + extension)) {
                        ToastUtils.showShort(getString(R.string.havemm));
                        return;
                    }
                }
                for (MyAudRecordBean record : records) {
                    String extension = FileUtils.getFileExtension(dataBean.audioPath);
                    // Matching is by id, so the new title is given to every entry sharing that id.
                    if (record.getAudioId().equals(dataBean.getAudioId())) {
                        record.audioTitle = StringUtils.join(sname, ".", extension);
                    }
                }
                String newJson = GsonUtils.toJson(records);
                SPUtil.putString(mContext, "MY_AUDIO", newJson);
            }
        }
    }

    /**
     * Builds the delete confirmation dialog once. Its two buttons go to onClick, which removes the
     * item at pos or just closes the dialog.
     */
    private void DelDialog() {
        myDelDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_f, null);
        myDelDialog.setContentView(inflate);
        // Not cancelable, so the back key does not dismiss it; only its buttons close it.
        myDelDialog.setCancelable(false);
        Window window = myDelDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Makes the dialog 90% of the screen width, e.g. 972 px on a 1080 px screen. With bottom
        // gravity, y lifts it 80 px above the bottom edge.
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        attributes.y = 80;
        window.setAttributes(attributes);

        TextView writeConfirm = inflate.findViewById(R.id.dialogConfirmDel);
        TextView cancel = inflate.findViewById(R.id.dialogCancelDel);
        writeConfirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Builds the row action menu with share, rename, delete and cancel. It is shown from
     * onItemChildClick after pos is set, and its buttons are handled in onClick.
     */
    private void EditReDialog() {
        myEditReDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_d, null);
        myEditReDialog.setContentView(inflate);
        myEditReDialog.setCancelable(false);
        Window window = myEditReDialog.getWindow();
        //底部弹出
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        attributes.y = 80;
        window.setAttributes(attributes);

        TextView share = inflate.findViewById(R.id.shareDia);
        TextView rename = inflate.findViewById(R.id.reRenameDia);
        TextView del = inflate.findViewById(R.id.delDia);
        TextView cancel = inflate.findViewById(R.id.cancelDia);

        share.setOnClickListener(this);
        rename.setOnClickListener(this);
        del.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Builds the rename dialog with its text field kept in dialogRename. onClick clears the field
     * before each showing and reads it on confirm.
     */
    private void RenameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_c, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(false);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        attributes.y = 80;
        window.setAttributes(attributes);

        TextView title = inflate.findViewById(R.id.dgTitle);
        title.setText(getString(R.string.rename));
        dialogRename = inflate.findViewById(R.id.dgContent);
        TextView writeConfirm = inflate.findViewById(R.id.dialogConfirm);
        TextView cancel = inflate.findViewById(R.id.dialogCancel);
        writeConfirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Removes from the stored list every entry whose id and title both match the given record,
     * then writes the list back. If nothing is stored, the preference is left alone.
     */
    private void delAudio(MyAudRecordBean dataBean) {
        String json = SPUtil.getString(mContext, "MY_AUDIO", "");
        if (!TextUtils.isEmpty(json)) {
            List<MyAudRecordBean> audios = GsonUtils.fromJson(json, new TypeToken<List<MyAudRecordBean>>() {
            }.getType());
            if (audios != null && audios.size() > 0) {
                for (int i = 0; i < audios.size(); i++) {
                    if (audios.get(i).getAudioId().equals(dataBean.getAudioId()) && audios.get(i).audioTitle.equals(dataBean.audioTitle)) {
                        // Stepping i back after a removal keeps the next entry from being skipped.
                        // For example, with matches at 2 and 3, removing 2 moves the old 3 into
                        // slot 2, and i returns to 2 on the next pass.
                        audios.remove(i--);
                    }
                }
                String newJson = GsonUtils.toJson(audios);
                SPUtil.putString(mContext, "MY_AUDIO", newJson);
            }
        }
    }

    /**
     * Converts the file path to a Uri and opens the system chooser for an audio send intent.
     */
    private void shareMusic(String s) {
        Uri uri = UriUtil.path2Uri(mContext, s);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("audio/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    /**
     * Handles taps on a row's child views, which initView registers as the record icon, play
     * button and menu icon.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivItemRecord:
                // Passes the chosen record through a static field before starting the screen that
                // shows it.
                LookRecordActivity.audRecordBean = recordAdapter.getItem(position);
                startActivity(LookRecordActivity.class);
                break;

            case R.id.ivItem:
                pos = position;
                myEditReDialog.show();
                break;

            case R.id.ivPlay:
                //点击了其他播放其他就停止播放
                // (the old row is cleared while it is still in the list; a delete can leave fewer rows)
                if (prePos < recordAdapter.getItemCount()) {
                    recordAdapter.getItem(prePos).isSelected = false;
                    recordAdapter.notifyItemChanged(prePos);
                }
                if (prePos != position) {
                    // Stopping only when the row changes lets a second tap on the same row reach
                    // the pause branch below.
                    mAudioPlayer.stop();
                }
                // Example: row 0 plays and row 2 is tapped. Row 0 is cleared and stopped,
                // isPlaying is then false, so row 2 plays and is marked. Tapping row 2 again skips
                // the stop, finds it playing, and pauses it.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                    recordAdapter.getItem(position).isSelected = false;
                    recordAdapter.notifyItemChanged(position);
                } else {
                    mAudioPlayer.play(recordAdapter.getItem(position).audioPath);
                    recordAdapter.getItem(position).isSelected = true;
                    recordAdapter.notifyItemChanged(position);
                }
                // Remembered so the next tap can clear this row.
                prePos = position;
                break;
        }

    }

    /**
     * Starts from the empty view and shows the list only when the stored JSON parses to a
     * non-empty list. With empty or missing JSON, the adapter keeps its old rows but stays hidden.
     */
    public void getData() {
        (mDataBinding.rvRecord).setVisibility(View.GONE);
        (mDataBinding.llNoData).setVisibility(View.VISIBLE);
        String json = SPUtil.getString(mContext, "MY_AUDIO", "");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<MyAudRecordBean> audios = GsonUtils.fromJson(json, new TypeToken<List<MyAudRecordBean>>() {
        }.getType());
        if (audios != null && audios.size() > 0) {
            recordAdapter.setList(audios);
            (mDataBinding.rvRecord).setVisibility(View.VISIBLE);
            (mDataBinding.llNoData).setVisibility(View.GONE);
        } else {
            (mDataBinding.rvRecord).setVisibility(View.GONE);
            (mDataBinding.llNoData).setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int onCreate() {
        // Returns the layout resource this fragment inflates.
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        // Registers the container view with the stats proxy before the rest of setup.
        EventStatProxy.getInstance().statEvent1(mActivity, (mDataBinding.container));
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mAudioPlayer = new AudioPlayerImpl();
        (mDataBinding.ivHomeVideo).setOnClickListener(this);
        (mDataBinding.ivHomeStart).setOnClickListener(this);
        (mDataBinding.ivHomeTools).setOnClickListener(this);
        (mDataBinding.ivHomeEdit).setOnClickListener(this);
        (mDataBinding.rvRecord).setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new AudRecordAdapter();
        // Turns off the adapter's edit mode for this screen.
        recordAdapter.editMode = false;
        (mDataBinding.rvRecord).setAdapter(recordAdapter);
        recordAdapter.addChildClickViewIds(R.id.ivItemRecord, R.id.ivPlay, R.id.ivItem);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
        // All three dialogs are built once here and reused, so the click handlers can show and
        // dismiss them without null checks.
        EditReDialog();
        RenameDialog();
        DelDialog();

        registerBroadcastReceiver();
    }

    @Override
    public void initData() {

    }

    /**
     * Handles the four home buttons and every dialog button. Dialogs built in initView route their
     * clicks here through this fragment.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivHomeTools:
                startActivity(SelectPictureActivity.class);
                break;

            case R.id.ivHomeVideo:
                // The static flag is set before launch so the audio picker opens with it false.
                SelectAudioActivity.isTools = false;
                startActivity(SelectAudioActivity.class);
                break;

            case R.id.ivHomeStart:
                startActivity(RecordRecognitionActivity.class);
                break;

            case R.id.ivHomeEdit:
                // Sends a plain broadcast with the action "HOME" and no extras.
                Intent intent = new Intent("HOME");
                mContext.sendBroadcast(intent);
                break;

            case R.id.dialogCancel:
                myRenameDialog.dismiss();
                break;

            case R.id.dialogConfirm:
                String newName = dialogRename.getText().toString();
                // An empty name is refused with a toast and the dialog stays open.
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.showShort(R.string.intvalid);
                    return;
                }
                MyAudRecordBean information = recordAdapter.getItem(pos);
                ChangeName(information, newName);
                // Reloads the list so the new title shows. Both dialogs are then closed, including
                // the action menu under the rename dialog.
                getData();
                myRenameDialog.dismiss();
                myEditReDialog.dismiss();
                break;

            case R.id.cancelDia:
                myEditReDialog.dismiss();
                break;

            case R.id.delDia:
                myDelDialog.show();
                break;

            case R.id.reRenameDia:
                // Clears any text left from the previous rename.
                dialogRename.setText("");
                myRenameDialog.show();
                break;

            case R.id.dialogCancelDel:
                myDelDialog.dismiss();
                break;

            case R.id.dialogConfirmDel:
                // Reads the row at pos before getData reloads the list, so the record the menu was
                // opened on is the one deleted.
                delAudio(recordAdapter.getItem(pos));
                getData();
                myDelDialog.dismiss();
                myEditReDialog.dismiss();
                break;

            case R.id.shareDia:
                // Shares the file of the row whose menu is open; the menu stays open afterwards.
                shareMusic(recordAdapter.getItem(pos).audioPath);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up records saved by the screens this fragment launches.
        getData();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            // Pauses playback when the fragment leaves the foreground; the row highlight is left
            // as it was.
            mAudioPlayer.pause();
        }
    }

    public void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter("REFRESH");
        BroadcastReceiverUtil.registerReceiver(mBr, intentFilter);
    }

    @Override
    public void onDestroy() {
        // Stops the player and unregisters the receiver. Setting mBr to null makes a repeated call
        // skip the unregister.
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
        if (mBr != null) {
            BroadcastReceiverUtil.unregisterReceiver(mBr);
            mBr = null;
        }
    }

    @Override
    public int getPageType() {
        // Returns the page type constant 1.
        return 1;
    }
}
