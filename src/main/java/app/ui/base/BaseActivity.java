package app.ui.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.ui.login.Login;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.network.ApiClient;
import app.network.api.TeldetraApi;
import app.preferences.PreferenceStore;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Response;

/**
 * Base of every screen: preferences, the REST service, the subscriptions to dispose, the toolbar,
 * the loading dialog and the common response and error handling. prefs, apiService and
 * disposables are ready when onCreate returns. Fragments are shown in the view with id
 * "fragment", the toolbar has id "toolbar".
 */
public class BaseActivity extends AppCompatActivity {

    public PreferenceStore prefs;
    /**
     * The same store as prefs.
     */
    public PreferenceStore preferences;
    public TeldetraApi apiService;
    /**
     * Used for the today-prediction call; the same service as apiService.
     */
    public TeldetraApi secondaryApiService;
    public CompositeDisposable disposables = new CompositeDisposable();
    public Toolbar toolbar;
    public ProgressDialog loadingDialog;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceStore.getInstance(this);
        preferences = prefs;
        apiService = ApiClient.create(createHttpClient());
        secondaryApiService = apiService;
        analytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /**
     * Both timeouts are 60 seconds; every request carries "Authorization: Bearer " + API_KEY.
     */
    public OkHttpClient createHttpClient() {
        return createHttpClient(prefs);
    }

    static OkHttpClient createHttpClient(final PreferenceStore prefs) {
        return new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request request = chain.request().newBuilder()
                                .header("Authorization", "Bearer " + prefs.getString("API_KEY"))
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    /**
     * Shows fragment in place of the current content of the "fragment" view. With addToBackStack,
     * Back returns to the previous content.
     */
    public void addFragment(Fragment fragment, boolean addToBackStack, boolean animate) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animate) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        transaction.replace(R.id.fragment, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        transaction.commit();
    }

    public void popFragment() {
        getSupportFragmentManager().popBackStack();
    }

    public void clearBackStack() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void resetScreen() {
        clearBackStack();
    }

    /**
     * Starts target with extras (may be null); finishCurrent also closes this screen.
     */
    public void navigateTo(Class<?> target, Bundle extras, boolean finishCurrent) {
        Intent intent = new Intent(this, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        if (finishCurrent) {
            finish();
        }
    }

    public void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * Shows or hides the up arrow; a tap on it acts as Back.
     */
    public void setBackNavigation(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public void setToolbarTitle(String title) {
        setTitle(title);
    }

    public void setChatTitle(String title) {
        setToolbarTitle(title);
    }

    public void showToolbar(boolean show) {
        if (toolbar != null) {
            toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) {
        showToast(message);
    }

    public synchronized void showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
                loadingDialog.setMessage(getString(R.string.please_wait));
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
            } else if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            Log.e("Base showLoadingDialog", "error is " + e.toString());
        }
    }

    public synchronized void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.hide();
                loadingDialog.cancel();
                loadingDialog = null;
            }
        } catch (Exception e) {
            Log.e("Base hideLoadingDialog", "error is " + e.toString());
        }
    }

    /**
     * True only for code 200. A 401 logs the user out; any other code shows the server message,
     * or the generic one when there is no body.
     */
    public boolean handleResponse(Response response, BaseRes baseRes) {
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

    /**
     * A DNS failure gets the network message, every other error the generic one; loading is
     * hidden either way.
     */
    public void handleError(Throwable e) {
        if (e.getMessage() != null && e.getMessage().contains("Unable to resolve host")) {
            showToast(getString(R.string.check_network));
        } else {
            showToast(getString(R.string.msg_try_again));
        }
        hideLoading();
    }

    /**
     * Clears the stored session and opens Login in place of this screen.
     */
    public void logoutAndRedirect() {
        prefs.clear();
        navigateTo(Login.class, null, true);
    }
}
