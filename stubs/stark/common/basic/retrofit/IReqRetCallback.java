// Stand-in for the vendor framework's request-result callback (not served), plain.
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
