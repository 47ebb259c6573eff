package util;

import flc.ast.activity.OcrResultCallback;
import flc.ast.activity.PictureTextActivity;
import flc.ast.activity.SelectPictureActivity;

/**
 * Runs after the OCR delay: closes the loading dialog, hands the text read from the picture to
 * PictureTextActivity and opens it.
 */
public final class DelayedOcrTask implements Runnable {
    public final OcrResultCallback callback;
    public final StringBuilder text;

    // type only tells the caller's tasks apart; this one has a single use.
    public DelayedOcrTask(int type, OcrResultCallback callback, StringBuilder text) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public void run() {
        SelectPictureActivity.getLoadingDialog(callback.activity).dismiss();
        // The static field carries the text itself to the next screen and must be set before that
        // screen starts.
        PictureTextActivity.filePath = text.toString();
        callback.activity.startActivity(PictureTextActivity.class);
    }
}
