/*
 * Shows a CallCompletionDialog from an activity that has back navigation enabled and builds an
 * authenticated HTTP client for its api object. Status codes and request failures are turned into
 * toasts. A 401 logs the user out, and any other non-200 status shows the server message or a
 * generic retry text. Unlike the call screen, onCreate starts no network request.
 */
package com.galrara.ui.dialog;

import android.os.Bundle;
import android.util.Log;

import b.z.x;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.network.api.TeldetraApi;
import app.preferences.PreferenceStore;
import app.ui.base.BaseActivity;
import app.teldetra.dialog.CallCompletionDialog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Response;

public class ChatCompletion extends BaseActivity implements CallCompletionDialog.CallCompletionListener {
    public TeldetraApi api;
    public CompositeDisposable disposables3 = new CompositeDisposable();

    /**
     * Static accessor returning the given instance's inherited prefs store.
     */
    public static PreferenceStore getSessionOf(ChatCompletion completion) {
        return completion.prefs;
    }

    @Override
    public boolean handleResponse(Response response, BaseRes baseRes) {
        // Success means exactly 200. A 401 shows a toast and triggers logout and redirect. Other
        // codes show the parsed message, or the retry string when baseRes is null. All of these
        // non-success paths return false.
        if (response.code() == 200)
            return true;
        if (response.code() == 401) {
            showToast("Login Again");
            logoutAndRedirect();
        } else {
            showToast(baseRes != null ? baseRes.getMsg() : getString(R.string.msg_try_again));
        }
        return false;
    }

    @Override
    public void handleError(Throwable e) {
        e.getMessage();
        // The null check guards against Throwables without a message. A message containing the
        // host-resolution text maps to the network hint, and anything else maps to the retry text.
        if (e.getMessage() != null && e.getMessage().contains("Unable to resolve host")) {
            showToast(getString(R.string.check_network));
        } else {
            showToast(getString(R.string.msg_try_again));
        }
        // Runs on both branches, so a pending loading indicator is always dismissed after an
        // error.
        hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_completion);
        FirebaseAnalytics.getInstance(this);
        setBackNavigation(true);

        final OkHttpClient okHttpClient = createHttpClient();
        // The authorized client is passed to x.Z, and the result is kept in api for calls made
        // later from this activity.
        api = x.Z(okHttpClient);

        CallCompletionDialog dialog = new CallCompletionDialog();
        dialog.setArguments(null);
        // The listener is wired before show, so dialog callbacks reach this activity from the
        // moment it is displayed.
        dialog.listener = this;
        dialog.show(getSupportFragmentManager(), "chat");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the composite after the base teardown. Anything added to it afterwards would be
        // disposed at once.
        disposables3.dispose();
    }

    @Override
    public OkHttpClient createHttpClient() {
        // Uses 60-second connect and read timeouts. The interceptor decorates each outgoing
        // request before it reaches the network.
        return new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // The API_KEY value is read at request time, and header() overwrites any
                        // earlier Authorization header. So each call carries whatever key is
                        // stored at that moment.
                        Request.Builder builder = request.newBuilder().header("Authorization", new StringBuilder("Bearer ").append(prefs.getValue("API_KEY")).toString());
                        // Only report whether a key is present; the key itself stays out of the log.
                        Log.e("AUTHORIZATION", "key is " + (prefs.getValue("API_KEY") != null ? "set" : "missing"));
                        request = builder.build();
                        okhttp3.Response response = chain.proceed(request);
                        return response;
                    }

                })
                .build();
    }
}
