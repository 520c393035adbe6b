package app.network;

import app.network.api.TeldetraApi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the REST service: Retrofit with Gson bodies and RxJava 2 calls, on the caller's OkHttp
 * client (which adds the Authorization header).
 *
 * The base URL is a setting: setBaseUrl(..), else the system property "galrara.api.url", else
 * this machine at DEFAULT_PORT. It must end with "/".
 */
public class ApiClient {

    public static final String BASE_URL_PROPERTY = "galrara.api.url";

    public static final int DEFAULT_PORT = 8089;

    private static volatile String baseUrl;

    public static String getBaseUrl() {
        if (baseUrl != null) {
            return baseUrl;
        }
        return System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:" + DEFAULT_PORT + "/");
    }

    /** null goes back to the system property / default. */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static TeldetraApi create(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(TeldetraApi.class);
    }
}
