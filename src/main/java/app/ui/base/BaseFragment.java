package app.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.ui.login.Login;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.network.ApiClient;
import app.network.api.TeldetraApi;
import app.preferences.PreferenceStore;

import io.reactivex.disposables.CompositeDisposable;

import retrofit2.Response;

/**
 * Base of the app's fragments: the same preferences, REST service, subscriptions and response
 * handling as BaseActivity. context, prefs and the services are set in onAttach, so adapters and
 * observers can read them from onCreateView on.
 */
public class BaseFragment extends Fragment {

    public Context context;
    /**
     * The host activity, the same object as context.
     */
    public Activity activity;
    public PreferenceStore prefs;
    public TeldetraApi apiService;
    /**
     * The same service as apiService.
     */
    public TeldetraApi api;
    /**
     * Used for the today-prediction call; the same service as apiService.
     */
    public TeldetraApi secondaryApiService;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The same container as disposables.
     */
    public CompositeDisposable compositeDisposable = disposables;
    public FirebaseAnalytics analytics;
    public ProgressDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (Activity) context;
        prefs = PreferenceStore.getInstance(context);
        apiService = ApiClient.create(BaseActivity.createHttpClient(prefs));
        api = apiService;
        secondaryApiService = apiService;
        analytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /**
     * Starts target with extras (may be null); finishCurrent also closes the host activity.
     */
    public void navigateTo(Class<?> target, Bundle extras, boolean finishCurrent) {
        Intent intent = new Intent(getActivity(), target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        if (finishCurrent) {
            getActivity().finish();
        }
    }

    public void openActivity(Class<?> target, Bundle extras, boolean finishCurrent) {
        navigateTo(target, extras, finishCurrent);
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) {
        showToast(message);
    }

    public synchronized void showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(getActivity());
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

    public boolean checkResponse(Response response, BaseRes baseRes) {
        return handleResponse(response, baseRes);
    }

    public boolean isResponseValid(Response response, BaseRes baseRes) {
        return handleResponse(response, baseRes);
    }

    public boolean isValidResponse(Response response, BaseRes baseRes) {
        return handleResponse(response, baseRes);
    }

    public boolean validateResponse(Response response, BaseRes baseRes) {
        return handleResponse(response, baseRes);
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
     * True when the field is empty; the field then shows hintRes as its error.
     */
    public boolean validateField(EditText field, int hintRes) {
        if (field.getText().toString().trim().isEmpty()) {
            field.setError(getString(hintRes));
            field.requestFocus();
            return true;
        }
        return false;
    }

    public boolean isFieldEmpty(EditText field, int hintRes) {
        return validateField(field, hintRes);
    }

    /**
     * Clears the stored session and opens Login in place of the host activity.
     */
    public void logoutAndRedirect() {
        prefs.clear();
        navigateTo(Login.class, null, true);
    }
}
