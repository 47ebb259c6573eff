/*
 * Receives OCR words for a picture chosen in SelectPictureActivity and joins their text, one word
 * per line. After a one-second delay the text goes to a DelayedOcrTask. A null word list, or
 * joined text that is empty, instead closes the loading dialog and shows a short toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Handler;
import android.text.TextUtils;

import com.stark.imgocr.api.bean.OcrRetBean;

import util.DelayedOcrTask;

import java.util.List;

public final class OcrResultCallback implements com.stark.imgocr.api.e_2
{
    public final SelectPictureActivity activity;

    public OcrResultCallback(SelectPictureActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(String tipString, List<OcrRetBean.Word> words)
    {
        activity.dismissDialog();
        // Once the activity is destroyed nothing more runs, so no dialog or toast is touched on
        // it.
        if (activity.isDestroyed()) return;
        if (words == null)
        {
            SelectPictureActivity.getLoadingDialog(activity).dismiss();
            ToastUtils.showShort(2131821005);
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < words.size(); i++)
        {
            OcrRetBean.Word word = words.get(i);
            stringBuilder.append(word.getWords());
            // A line break is added only between entries, so words a, b and c give a, break, b,
            // break, c, with no trailing break.
            if (i != words.size() - 1)
            {
                stringBuilder.append("\n");
            }
        }
        if (!TextUtils.isEmpty(stringBuilder.toString()))
        {
            // The delay is 1000 ms. The builder itself is passed on, along with this callback and
            // the code 6.
            new Handler().postDelayed(new DelayedOcrTask(6, this, stringBuilder), 1000);
        }
        else
        {
            SelectPictureActivity.getLoadingDialog(activity).dismiss();
            ToastUtils.showShort(2131821005);
        }
    }
}
