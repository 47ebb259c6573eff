package listener;

import android.os.Handler;

import com.stark.media.recorder.RecorderState;
import com.stark.media.recorder.RecorderStateListener;

import flc.ast.activity.RecordRecognitionActivity;

/**
 * Follows the recorder of the record screen: the elapsed-time ticker runs while recording, and a
 * finished recording is recognised (the text comes back through AdCallbackBridge type 23). The wave
 * animation is started by RecordPermissionCallback and paused, resumed and ended by the screen.
 */
public final class RecognizerStateListener implements RecorderStateListener {
    public final RecordRecognitionActivity activity;

    // type only tells the screen's callbacks apart (AdCallbackBridge takes the same 23).
    public RecognizerStateListener(RecordRecognitionActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(RecorderState state) {
        Handler handler = RecordRecognitionActivity.getHandler(activity);
        Runnable ticker = RecordRecognitionActivity.getTaskUpdateTime(activity);
        // Cleared on every change, so at most one ticker is queued, however many REC states
        // arrive.
        handler.removeCallbacks(ticker);
        // Any state other than REC leaves the ticker stopped.
        if (state == RecorderState.REC) {
            // Posted rather than run, so the first tick happens on the handler's looper.
            handler.post(ticker);
        } else if (state == RecorderState.IDLE && !activity.isFinishing()) {
            // The screen stops the recorder when it closes too; nothing is recognised then.
            RecordRecognitionActivity.callStartRecognize(activity);
        }
    }
}
