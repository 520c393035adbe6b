/*
 * Hosts a call-completion dialog in an activity and, while it opens, requests home-screen data
 * over an HTTP client that adds an authorization header to every request. onCreate builds that
 * client, passes it to x.Z and stores the result in api, then shows the dialog with this activity
 * as its callback. It then URL-encodes the string returned by x.i0 and subscribes a
 * HomeScreenObserver to getHomeScreen. The request runs on an IO thread, and results are delivered
 * on the main thread. handleResponse and handleError turn status codes and failures into toasts,
 * and a 401 logs the user out.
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
import app.teldetra.dialog.CallCompletionDialog2;
import app.teldetra.dialog.HomeScreenObserver;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Response;

public class CallCompletion extends BaseActivity implements CallCompletionDialog2.Callback {
    public TeldetraApi api;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Disposed in onDestroy. A disposed CompositeDisposable also disposes anything added to it
     * afterwards, so it cannot be reused once the activity is gone.
     */
    public CompositeDisposable disposables2 = new CompositeDisposable();

    /**
     * Static accessor that returns the prefs store the given instance inherits from BaseActivity,
     * so the store can be read through the activity.
     */
    public static PreferenceStore preferencesOf(CallCompletion completion) {
        return completion.prefs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_completion);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        final OkHttpClient okHttpClient = createHttpClient();
        // The client carries the header interceptor built in createHttpClient. The object x.Z
        // returns for it becomes api, and the home-screen call below uses it.
        api = x.Z(okHttpClient);

        // The dialog gets a null argument bundle. The callback is assigned before show, so it is
        // already in place when the dialog appears.
        CallCompletionDialog2 dialog = new CallCompletionDialog2();
        dialog.setArguments(null);
        dialog.callback = this;
        dialog.show(getSupportFragmentManager(), "call");

        // finalID starts as a copy of id. If encoding threw, the request would go out with that
        // initial value. Every Java platform must support UTF-8, so that catch branch is not
        // expected to run. For example, encoding turns a space into "+" and "@" into "%40".
        String id = "";
        String finalID = id;
        try {
            id = x.i0(this);
            finalID = URLEncoder.encode(id, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // subscribeOn moves the network call off the main thread. observeOn hands results back to
        // the main thread so HomeScreenObserver can update the UI.
        api.getHomeScreen(finalID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeScreenObserver(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables2.dispose();
    }

    @Override
    public boolean handleResponse(Response response, BaseRes baseRes) {
        // Only a 200 counts as success. A 401 shows a toast, then logs out and redirects. Any
        // other code, such as a 500, shows the server's message when a body was parsed, or the
        // generic retry text when baseRes is null. Every non-200 path returns false.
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
        // getMessage is null-checked before contains, because a Throwable may carry no message.
        // Only messages with the host-resolution text get the network hint. Every other failure
        // gets the generic retry toast.
        if (e.getMessage() != null && e.getMessage().contains("Unable to resolve host")) {
            showToast(getString(R.string.check_network));
        } else {
            showToast(getString(R.string.msg_try_again));
        }
        // Placed after both branches, so the loading indicator is hidden whichever toast was
        // shown.
        hideLoading();
    }

    @Override
    public OkHttpClient createHttpClient() {
        // Both connect and read time out after 60 seconds each. The interceptor is added as an
        // application interceptor, so it runs once per call made through this client.
        return new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // header() replaces any Authorization header already on the request. The
                        // key is read from prefs on every request, so a key stored after the
                        // client was built is used by later calls.
                        Request.Builder builder = request.newBuilder().header("Authorization", new StringBuilder("Bearer ").append(prefs.getValue("API_KEY")).toString());
                        // Only report whether a key is present; the key itself stays out of the log.
                        Log.e("AUTHORIZATION", "key is " + (prefs.getValue("API_KEY") != null ? "set" : "missing"));
                        request = builder.build();
                        // proceed sends the rebuilt request on down the chain, and the response is
                        // returned unchanged.
                        okhttp3.Response response = chain.proceed(request);
                        return response;
                    }

                })
                .build();
    }
}
