/*
 * Shows a source text and its translation, with left and right language labels that the user can
 * pick or swap, a copy button for the result and a back button. The source text comes from the
 * static contentTrans, which is replaced by a prompt string when empty, and initView sends it for
 * translation into English at once. Picking a side starts the language screen with request code
 * 1005 and records the side in isLeft. When that screen returns OK, onActivityResult copies the
 * static mCurSelLanCode into that side and translates again.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.Nullable;


import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTranslateTextBinding;

import stark.common.other.LanCode;

import ads.bridge.AdCallbackBridge;

public class TranslateTextActivity extends BaseAc<ActivityTranslateTextBinding> {


    /**
     * Static and package-visible, so it outlives this instance; onActivityResult takes it as the
     * newly picked language and translate uses it as the target.
     */
    static LanCode mCurSelLanCode = LanCode.EN;
    /**
     * Public static source text; initView shows it and translate sends it.
     */
    public static String contentTrans = "";
    private String mNextContent;

    public LanCode RightLanCode = LanCode.EN;
    public LanCode LeftLanCode = LanCode.AUTO;

    /**
     * Which side the pending language pick is for; set just before the picker starts and read when
     * it returns.
     */
    public boolean isLeft = false;

    @Override
    public int onCreate() {
        return R.layout.activity_translate_text;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mDataBinding.leftLanView.setOnClickListener(this);
        mDataBinding.rightLanView.setOnClickListener(this);
        mDataBinding.swapView.setOnClickListener(this);
        mDataBinding.copyView.setOnClickListener(this);
        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.sourceText.setMovementMethod(new ScrollingMovementMethod());
        mDataBinding.resultText.setMovementMethod(new ScrollingMovementMethod());

        if (contentTrans.isEmpty()) {
            contentTrans = getString(R.string.enter_content);
        }
        mDataBinding.sourceText.setText(contentTrans);
        // The target is reset to English on each start, whatever was picked on an earlier visit.
        mCurSelLanCode = LanCode.EN;
        translate();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 1005 matches the request code that both language buttons pass in onClick.
            if (requestCode == 1005) {
                if (!isLeft) {
                    mDataBinding.rightLanText.setText(mCurSelLanCode.getName());
                    RightLanCode = mCurSelLanCode;
                    translate();
                } else {
                    mDataBinding.leftLanText.setText(mCurSelLanCode.getName());
                    LeftLanCode = mCurSelLanCode;
                    translate();
                }
            }


        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131362252:
                finish();
                break;
            case 2131362299:
                // Swaps the two language codes and labels along with the source and result texts;
                // no new translation is requested.
                LanCode rLanCode = RightLanCode;
                RightLanCode = LeftLanCode;
                LeftLanCode = rLanCode;
                mDataBinding.rightLanText.setText(RightLanCode.getName());
                mDataBinding.leftLanText.setText(LeftLanCode.getName());
                String leftStr = mDataBinding.sourceText.getText().toString();
                mDataBinding.sourceText.setText(mDataBinding.resultText.getText().toString());
                mDataBinding.resultText.setText(leftStr);

                break;
            case 2131363422:
                // Only a non-empty result is copied, and a toast confirms it.
                String data = mDataBinding.resultText.getText().toString();
                if (!data.isEmpty()) {
                    ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setText(data);
                    clip.getText();
                    ToastUtils.showShort(R.string.str_copy);
                }
                break;
            case 2131363478:
                // Both buttons open the same picker, and only isLeft tells onActivityResult which
                // label and code to update.
                isLeft = true;
                startActivityForResult(new Intent(mContext, LanguagesActivity.class), 1005);
                break;
            case 2131363479:
                isLeft = false;
                startActivityForResult(new Intent(mContext, LanguagesActivity.class), 1005);
                break;

        }
    }

    /**
     * These two read and write mNextContent of the given instance.
     */
    public static String getNextContent(TranslateTextActivity activity) {
        return activity.mNextContent;
    }

    public static void setNextContent(TranslateTextActivity activity, String nextContent) {
        activity.mNextContent = nextContent;
    }
    private void translate() {
        // Nothing is sent when contentTrans is empty or no target is set. The request always goes
        // from LanCode.AUTO to mCurSelLanCode, so LeftLanCode and RightLanCode are not read here.
        if (!TextUtils.isEmpty(contentTrans)) {
                if (mCurSelLanCode != null) {
                    AdCallbackBridge.getInstance().translate(this, contentTrans, LanCode.AUTO, mCurSelLanCode, new AdCallbackBridge(this,24));

                }
            }
    }
}
