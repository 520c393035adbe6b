/*
 * Handles the server's answer to a user sign-in started by LoginFragment. onSubscribe registers
 * the subscription with the fragment and shows loading, onComplete hides it, and onError hands the
 * error to the fragment. onNext either sends a 203 answer to sign-up with the fragment's social
 * name and e-mail, or, once handleResponse accepts the answer, writes the user's profile into the
 * preference store, sets IS_LOGIN, reports the user to NetcoreSDK, requests today's prediction and
 * opens Home.
 */
package app.signup;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.galrara.api_model.LoginModel;
import com.galrara.api_model.SignUpModel;
import com.galrara.api_model.TodayPredictionModel;
import com.galrara.ui.home.Home;

import app.core.AppContextProvider;
import app.ui.base.BaseActivity;
import app.utils.AppUtils;
import in.netcore.smartechfcm.NetcoreSDK;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Observer for a user's sign-in (e-mail and password, or a social account). It stores the user
 * as SignUpObserver does and opens Home; an unknown social account (HTTP 203) goes to sign-up.
 */
public class UserLoginObserver implements Observer<Response<LoginModel.LoginRes>> {

    public final LoginFragment fragment;

    public UserLoginObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Added to the fragment's composite so this request is disposed together with the
        // fragment's other subscriptions.
        fragment.compositeDisposable.add(d);
        fragment.showLoading();
    }

    @Override
    public void onNext(Response<LoginModel.LoginRes> response) {
        // 203 is checked before handleResponse, so it never reaches the generic response handling;
        // the bundle carries the name and e-mail held by the fragment at this moment, plus a
        // social flag of "1".
        if (response.code() == 203) {
            Toast.makeText(fragment.context, "User not registered", Toast.LENGTH_SHORT).show();
            Bundle bundle = new Bundle();
            bundle.putString("name", fragment.userName);
            bundle.putString("email", fragment.userEmail);
            bundle.putString("social", "1");
            ((BaseActivity) fragment.getActivity()).addFragment(SignUpFragment.newInstance(bundle), true, false);
        } else if (fragment.handleResponse(response, response.body())) {
            SignUpModel.User user = response.body().getUser();
            fragment.prefs.putInt("USER_ID", user.getId());
            fragment.prefs.putString("API_KEY", user.getToken());
            fragment.prefs.putString("NAME", user.getFirst_name() + " " + user.getLast_name());
            // textOf turns a null or empty field into "", so these keys always hold text.
            fragment.prefs.putString("PROFILEIMAGE", textOf(user.getProfile_img()));
            // The server date is stored reformatted: "1990-03-24" becomes "24-03-1990";
            // CallNowDialog converts it back before sending a call request.
            fragment.prefs.putString("DOB", TextUtils.isEmpty(user.getBirth_date()) ? ""
                    : AppUtils.formatDate(user.getBirth_date(), "yyyy-MM-dd", "dd-MM-yyyy"));
            fragment.prefs.putString("REFER_CODE", textOf(user.getRefer_code()));
            fragment.prefs.putString("REFER_AMOUNT", textOf(user.getRefer_amount()));
            // An empty country code is stored as "0", which CallNowDialog treats like any code
            // other than "91" and shows dollar prices.
            fragment.prefs.putString("COUNTRYCODE", TextUtils.isEmpty(user.getCountry_code()) ? "0" : user.getCountry_code());
            fragment.prefs.putString("BIRTHPLACE", textOf(user.getBirth_place()));
            // The coordinates are always stored as "0", whatever birth place the server returned.
            fragment.prefs.putString("BIRTHPLACELAT", "0");
            fragment.prefs.putString("BIRTHPLACELANG", "0");
            fragment.prefs.putString("GENDER", textOf(user.getGender()));
            fragment.prefs.putString("BIRTHTIME", textOf(user.getBirth_time()));
            fragment.prefs.putString("OCCUPATION", textOf(user.getOccupation()));
            fragment.prefs.putString("PHONE", user.getMobile());
            fragment.prefs.putString("EMAIL", user.getEmail());
            fragment.prefs.putString("WALLETBALANCE", "" + user.getWallet());
            fragment.prefs.putString("MARITALSTATUS", "" + user.getMarital_status());
            // IS_LOGIN is the flag PreferenceStore.isLoggedIn reads.
            fragment.prefs.putBoolean("IS_LOGIN", true);
            NetcoreSDK.setIdentity(fragment.context, "" + user.getMobile());
            NetcoreSDK.login(AppContextProvider.getContext());
            // Any exception while building or sending the profile is swallowed, so the sign-in
            // still goes on to Home.
            try {
                JSONObject profile = new JSONObject();
                profile.put("FIRST_NAME", user.getFirst_name());
                profile.put("MOBILE", user.getMobile());
                profile.put("EMAIL", user.getEmail());
                profile.put("GENDER", user.getGender());
                profile.put("COUNTRY", user.getCountry_code());
                NetcoreSDK.profile(fragment.context, profile);
            } catch (Exception unused) {
            }
            // The request is built from the store after the writes above; a null request only
            // skips the prediction call, and navigation still goes ahead.
            TodayPredictionModel.TodayPredictionReq req = Home.predictionRequest(fragment.prefs);
            if (req != null) {
                fragment.secondaryApiService.getTodayPrediction(req).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new TodayPredictionObserver(fragment));
            }
            fragment.navigateTo(Home.class, null, true);
            // Home is opened first, then the hosting activity is finished so Back does not return
            // to the sign-in screen.
            fragment.getActivity().finish();
        }
    }

    /**
     * Returns "" for null or empty text and the value itself otherwise.
     */
    private static String textOf(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    @Override
    public void onError(Throwable e) {
        fragment.handleError(e);
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
