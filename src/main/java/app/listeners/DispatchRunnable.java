/*
 * A Runnable that carries out one of several deferred actions, picked by action, when it runs, for
 * example after View.post. targetHolder is cast to a type fixed for each action, and value carries
 * the int that action needs, so callers must pair them. Action 0 refreshes the preview items next
 * to a page. Actions 1 to 7 send a loss notification with value as the code through the holder's
 * activity or host. Action 8 reports progress. Any other action sets the audio-splicing track
 * view's duration.
 */
package app.listeners;

import util.LossNotifierA;
import util.LossNotifierB;
import util.LossNotifierC;
import util.LossNotifierD;
import util.LossNotifierE;
import util.LossNotifierF;
import util.LossNotifierG;

import flc.ast.adapter.AudioSplicingAdapter;

import holder.ProgressHolder;
import app.list.MultiItemProvider;
import progress.ProgressCallback;

public final class DispatchRunnable implements Runnable {
    /** Callback action id */
    public final int action;
    /** Object the action works on */
    public final Object targetHolder;
    /** Dispatch value from the caller */
    public final int value;

    /**
     *
     * @param value Dispatch value from the caller
     * @param action Callback action id
     * @param targetHolder Object the action works on
     */
    public DispatchRunnable(int value, int action, Object targetHolder) {
        this.action = action;
        this.targetHolder = targetHolder;
        this.value = value;
    }

    @Override
    public final void run() {

        switch(action) {

            case 0: {
                PreviewPageCallback target = (PreviewPageCallback) targetHolder;
                int dispatch = this.value;

                // Only the neighbours are refreshed, not the page itself. Example: value 0 skips
                // index -1 and refreshes 1 only if the list has more than one item; value 4 in a
                // list of 5 refreshes 3 only.
                int preIndex = dispatch - 1;
                if (preIndex >= 0) {
                    target.activity.previewMaterialAdapter.notifyItemChanged(preIndex);
                }
                int nextIndex = dispatch + 1;
                if (nextIndex < target.dataList.size()) {
                    target.activity.previewMaterialAdapter.notifyItemChanged(nextIndex);
                }
                break;

            }

            case 1: {
                LossNotifierA dispatch = (LossNotifierA) targetHolder;
                int code = this.value;

                // Cases 1 to 7 all call sendLossNotification(0, value, null) and differ only in
                // the holder type and in whether it exposes activity or host.
                dispatch.activity.sendLossNotification(0, code, null);
                break;

            }

            case 2: {
                LossNotifierB dispatch = (LossNotifierB) targetHolder;
                int code = this.value;

                dispatch.host.sendLossNotification(0, code, null);
                break;

            }

            case 3: {
                LossNotifierC dispatch = (LossNotifierC) targetHolder;
                int code = this.value;

                dispatch.host.sendLossNotification(0, code, null);
                break;

            }

            case 4: {
                LossNotifierD dispatch = (LossNotifierD) targetHolder;
                int code = this.value;

                dispatch.activity.sendLossNotification(0, code, null);
                break;

            }

            case 5: {
                LossNotifierE dispatch = (LossNotifierE) targetHolder;
                int code = this.value;

                dispatch.activity.sendLossNotification(0, code, null);
                break;

            }

            case 6: {
                LossNotifierF dispatch = (LossNotifierF) targetHolder;
                int code = this.value;

                dispatch.activity.sendLossNotification(0, code, null);
                break;

            }

            case 7: {
                LossNotifierG dispatch = (LossNotifierG) targetHolder;
                int code = this.value;

                dispatch.activity.sendLossNotification(0, code, null);
                break;

            }

            case 8: {
                ProgressHolder dispatch = (ProgressHolder) targetHolder;
                int progress = this.value;

                ProgressCallback progressCallback = (ProgressCallback)dispatch.progressCallback;
                // A holder without a progress callback drops the update.
                if (progressCallback != null) {
                    progressCallback.onProgress(progress);
                }
                break;

            }

            // Catches action 9 from MultiItemProvider and any unlisted value; the holder must be a
            // MultiItemProvider whose adapter is an AudioSplicingAdapter with its track view
            // already bound.
            default: {
                MultiItemProvider dispatch = (MultiItemProvider) targetHolder;
                int progress = this.value;

                ((AudioSplicingAdapter) dispatch.adapter).audioTrackView.setDuration(progress);
                break;

            }
        }
    }
}
