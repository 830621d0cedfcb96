// Stand-in for RxHttp (not served by a registry): only the members the app calls, handed on to
// OkHttp, Gson and RxJava 3.
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

public class RxHttp {
    static final OkHttpClient client = new OkHttpClient();
    static String domain = "";

    /** The base address that relative paths are resolved against. */
    public static void setDomain(String url) {
        domain = url;
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url.startsWith("http") ? url : domain + url);
    }
}
