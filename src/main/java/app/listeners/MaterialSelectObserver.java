/*
 * RxJava Observer whose onNext receives a Boolean success flag for the media selection. On success
 * it hides the dialog and starts a CallbackSelectTask through RxUtil.create, using the configured
 * callback and the first selected entry's URI. It then clears the global callback and finishes the
 * activity. On failure it hides the dialog and shows a retry toast. Subscription, error and
 * completion are not handled.
 */
package app.listeners;

import selectresult.CallbackSelectTask;
import selectresult.SelectResultCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import selectconfig.PictureSelectConfig;
import stark.common.basic.utils.RxUtil;

public final class MaterialSelectObserver implements Observer {

    public final PictureSelectActivity activity;
    public final List selectedList;

    public MaterialSelectObserver(PictureSelectActivity materialSelectActivity, List list) {
        this.activity = materialSelectActivity;
        this.selectedList = list;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(Object succeeded) {
        if ((Boolean) succeeded) {
            activity.hideHandlerDialog();
            // The callback is read before it is cleared below, so the task keeps its own
            // reference.
            SelectResultCallback selectResultCallback = (SelectResultCallback) PictureSelectConfig.getInstance().selectResultCallback;
            List<SelectMediaEntity> list = this.selectedList;
            // Only the first selected item is passed on; with a null or empty list no task starts,
            // but the callback is still cleared and the activity finishes.
            if (list != null && list.size() != 0) {
                RxUtil.create(new CallbackSelectTask(selectResultCallback, list.get(0).getUri()));
            }
            PictureSelectConfig.getInstance().selectResultCallback = null;
            activity.finish();
            return;
        }
        activity.hideHandlerDialog();
        ToastUtils.showShort("素材选择失败，请重试！");
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
