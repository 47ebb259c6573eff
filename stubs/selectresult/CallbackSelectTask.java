// Plain stand-in for the picture selector's result delivery task (vendor module, not served): delivers nothing.
package selectresult;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public class CallbackSelectTask implements RxUtil.Callback<Object> {
    public CallbackSelectTask(SelectResultCallback callback, String path) {
    }

    @Override
    public void doBackground(ObservableEmitter<Object> emitter) {
    }

    @Override
    public void accept(Object o) {
    }
}
