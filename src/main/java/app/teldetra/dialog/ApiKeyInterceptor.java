/*
 * OkHttp interceptor that copies each outgoing request and adds an Authorization header built from
 * "Bearer " and the API_KEY stored in the dialog's prefs. The key is read on every request, so a
 * changed key applies to the next call.
 */
package app.teldetra.dialog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.helpers.UiStringHelper;

/**
 * add api key to authenticate all
 * request
 */
public class ApiKeyInterceptor implements Interceptor {
    public final CallNowDialog fragment;


    public ApiKeyInterceptor(CallNowDialog fragment) {
        this.fragment = fragment;

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // header() replaces any existing Authorization value instead of adding a second one.
        Request.Builder builder = request.newBuilder().header("Authorization", UiStringHelper.startString("Bearer ").append(fragment.prefs.getString("API_KEY")).toString());

        return chain.proceed(builder.build());
    }
}
