/*
 * Shows an image together with a text and offers copy, share or translation of that text. Both
 * come in through static fields set before the screen opens: filePath holds the text placed in
 * tvContent, and imgPath the image that Glide loads.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPictureTextBinding;

public class PictureTextActivity extends BaseAc<ActivityPictureTextBinding> {

    /**
     * Shown as the text content, not opened as a file; empty means the screen stays blank.
     */
    public static String filePath = "";
    public static String imgPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_picture_text;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvTranslate.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvCopy.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // An empty filePath leaves both the text and the picture blank, even when imgPath is set.
        if (!filePath.isEmpty()) {
            mDataBinding.tvContent.setText(filePath);
            Glide.with(mContext).load(imgPath).into(mDataBinding.ivPicture);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvTranslate:
                // The text is handed over through the static contentTrans before the translation
                // screen starts.
                TranslateTextActivity.contentTrans = mDataBinding.tvContent.getText().toString();
                startActivity(TranslateTextActivity.class);
                break;
            case R.id.tvShare:
                String shareString = mDataBinding.tvContent.getText().toString();
                // Sends the text as plain text through the system chooser, titled with the
                // share_text string.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareString);
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_text)));
                break;
            case R.id.tvCopy:
                String text = mDataBinding.tvContent.getText().toString();
                // With empty text, nothing is copied and no toast appears.
                if (!text.isEmpty()) {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(text);
                    clipboard.getText();
                    ToastUtils.showShort(R.string.copy_success);
                }
                break;
        }
    }
}
