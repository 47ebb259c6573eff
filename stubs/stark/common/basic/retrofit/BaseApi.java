// Stand-in for the vendor framework's retrofit API base (not served), plain: only the observer callback is used.
package stark.common.basic.retrofit;

public class BaseApi {
    public interface IObserverCallback<T> {
        void onResult(boolean success, String msg, T data);
    }
}
