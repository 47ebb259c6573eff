// Stand-in for the vendor framework's retrofit API base (not served), working: retrofit on okhttp, every base URL pointed at the server setting (AppServerConst).
package stark.common.basic.retrofit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import stark.common.basic.appserver.AppServerConst;

public abstract class BaseApiSub<T> {
    public abstract OkHttpClient setClient();

    public abstract T createApiService();

    /** A Retrofit for baseUrl's path on the configured server (scheme, host and port from AppServerConst). */
    public Retrofit initRetrofit(String baseUrl) {
        HttpUrl server = HttpUrl.get(AppServerConst.getBaseUrl());
        HttpUrl url = HttpUrl.get(baseUrl).newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        OkHttpClient client = setClient();
        return new Retrofit.Builder().baseUrl(url).client(client != null ? client : new OkHttpClient()).build();
    }
}
