/*
 * Lists images once the image and video permission is granted, lets the user mark one, and runs
 * text recognition on it behind a loading dialog that cannot be cancelled. initData first stores a
 * recognition API object in the static OcrApiHolder, and identifyWord asserts that it is set
 * before building its task. The list loading and the recognition result both go to callback
 * objects given this activity, and the static accessors at the end give outside code the adapter,
 * dialog and selection index. The index pos is shared by the select handler and the recognise
 * action.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.StringUtils;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgocr.api.f_2;
import com.stark.imgocr.api.g_2;

import config.AppConfig;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PictureAdapter;
import flc.ast.databinding.ActivitySelectPictureBinding;

import java.util.List;

import ocr.OcrApiHolder;

import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelectPictureActivity extends BaseAc<ActivitySelectPictureBinding> {


    private PictureAdapter pictureAdapter;
    /**
     * Index of the checked picture; it starts at 0, so the first item is used until the user picks
     * another.
     */
    private int pos = 0;

    private Dialog myLoading;
    private ObjectAnimator animator;

    /**
     * Builds the loading dialog once, at 90% of the screen width, and back presses cannot close
     * it. Its icon starts rotating at once and keeps going until onDestroy cancels it.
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

    @Override
    public int onCreate() {
        return R.layout.activity_select_picture;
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
        // When the permission is already held, the list is reloaded directly, without a request,
        // each time the screen returns to the front.
        if (StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
            getData();
        }
    }

    private void getData() {
        RxUtil.create(new LoadPictureCallback(this));
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(this);
        mDataBinding.textView.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        pictureAdapter = new PictureAdapter();
        mDataBinding.recyclerView.setAdapter(pictureAdapter);
        // Taps on a row's ivSelectImg icon reach onItemChildClick, which moves the single
        // selection.
        pictureAdapter.addChildClickViewIds(R.id.ivSelectImg);
        pictureAdapter.setOnItemClickListener(this);
        pictureAdapter.setOnItemChildClickListener(this);
        LoadingDialog();
    }

    @Override
    public void initData() {
        AssertUtil.assertForEmpty("YOUR_APP_KEY", "The param appKey can not be empty.");
        AssertUtil.assertForEmpty("YOUR_APP_SECRET", "The param appSecret can not be empty.");

        //初始化
        AppConfig config = new AppConfig();
        // The API object has to be in the holder before any recognition, or the null assertion in
        // identifyWord fails. The permission request comes after it so the list can load.
        OcrApiHolder.api = new g_2(config);
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.string_permission_img_desc))
                .callback(new StkPermissionHelper.ICallback() {
                    @Override
                    public void onResult(boolean allGranted, boolean grantedSome, @Nullable List<String> grantedList, @Nullable List<String> deniedList) {

                        // Only a full grant loads the list; otherwise it stays as it was until the
                        // permission is given.
                        if (allGranted) {
                            getData();
                        }

                    }
                }).request();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivSelectImg) {
            // Unchecks the old row before checking the new one, so at most one picture is checked,
            // and redraws only those two rows. pos must still fall inside the current list.
            pictureAdapter.getItem(pos).setChecked(false);
            pictureAdapter.notifyItemChanged(pos);
            pos = position;
            pictureAdapter.getItem(pos).setChecked(true);
            pictureAdapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvSelect) {

            // Without the permission, a tap only starts the request.
            if (StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
                // With no pictures there is nothing to read. Otherwise imgPath is set before
                // recognition starts, so the next screen sees the path of the image that was read.
                if (!pictureAdapter.getData().isEmpty()) {
                    PictureTextActivity.imgPath = pictureAdapter.getItem(pos).getPath();
                    identifyWord(pictureAdapter.getItem(pos).getPath());
                }
            } else {
                getPermission();
            }
        } else if (id == R.id.ivBack) {
            finish();
        }
    }

    /**
     * 识别图片文字
     *
     * @param path 图片路径
     */
    private void identifyWord(String path) {
        myLoading.show();
        // A blank path skips decoding and passes a null bitmap on; BitmapFactory.decodeFile also
        // returns null for a file it cannot decode.
        Bitmap bmp = StringUtils.isSpace(path) ? null : BitmapFactory.decodeFile(path);
        AssertUtil.assertForNull(OcrApiHolder.api, "You have to call ImgOcrEntry.init method first.");
        g_2 api = OcrApiHolder.api;
        OcrResultCallback listener = new OcrResultCallback(this);
        // The task runs through RxUtil tied to this activity and reports to OcrResultCallback,
        // which is also given this activity. Nothing in this method hides the dialog shown above.
        RxUtil.create(this, new f_2(api, bmp, this, listener));

    }

    /**
     * Static accessors that give outside code, such as the callback objects created here, the
     * dialog, adapter and selection index of a given instance.
     */
    public static Dialog getLoadingDialog(SelectPictureActivity activity) {
        return activity.myLoading;
    }

    public static PictureAdapter getPictureAdapter(SelectPictureActivity activity) {
        return activity.pictureAdapter;
    }

    public static int getPos(SelectPictureActivity activity) {
        return activity.pos;
    }

    public static void setPos(SelectPictureActivity activity, int pos) {
        activity.pos = pos;
    }

    public static void loadData(SelectPictureActivity activity) {
        activity.getData();
    }

}
