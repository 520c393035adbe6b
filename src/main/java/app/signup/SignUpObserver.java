/*
 * Turns a successful sign-up response into a logged-in session. Once
 * SignUpFragment.isVerifySuccess passes, the user record is copied key by key into the fragment's
 * prefs. The user is then identified and profiled in NetcoreSDK. When the needed birth details are
 * present, a today-prediction request is sent through secondaryApiService with a
 * TodayPredictionSubscriber, and finally Home is opened and the hosting activity finished.
 * Subscription, completion and error follow the fragment's usual pattern: add the disposable and
 * show loading, hide loading, or pass the error to handleError.
 */
package app.signup;

import android.os.Bundle;
import android.text.TextUtils;

import com.galrara.api_model.SignUpModel;
import com.galrara.api_model.TodayPredictionModel;
import com.galrara.ui.home.Home;

import app.helpers.UiStringHelper;
import app.core.AppContextProvider;
import app.utils.AppUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import in.netcore.smartechfcm.NetcoreSDK;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

import retrofit2.Response;
import payment.checkout.ImageUtils;

public class SignUpObserver implements Observer<Response<SignUpModel.SignupRes>> {

        public final SignUpFragment fragment;

        public SignUpObserver(SignUpFragment signUpFragment) {
            this.fragment = signUpFragment;
        }

        @Override
        public void onComplete() {
            this.fragment.hideLoading();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.fragment.disposables.add(disposable);
            this.fragment.showLoading();
        }

        @Override
        public void onNext(Response<SignUpModel.SignupRes> response) {
            UiStringHelper.appendResponse("signUpRes :", response);
            if (SignUpFragment.isVerifySuccess(this.fragment, response, response.body())) {
                SignUpFragment signUpFragment = this.fragment;
                SignUpModel.SignupRes signupRes = response.body();
                // The user id and token are stored first; every later key is also read from
                // getUser().
                signUpFragment.prefs.putInt("USER_ID", signupRes.getUser().getId());
                signUpFragment.prefs.putString("API_KEY", signupRes.getUser().getToken());
                signUpFragment.prefs.putString("NAME", signupRes.getUser().getFirst_name() + " " + signupRes.getUser().getLast_name());
                // An empty or null optional field is stored as an empty string rather than
                // skipped, so a value left from an earlier account is overwritten.
                if (!TextUtils.isEmpty(signupRes.getUser().getProfile_img())) {
                    signUpFragment.prefs.putString("PROFILEIMAGE", signupRes.getUser().getProfile_img());
                } else {
                    signUpFragment.prefs.putString("PROFILEIMAGE", "");
                }
                if (!TextUtils.isEmpty(signupRes.getUser().getBirth_date())) {
                    // The server date in yyyy-MM-dd form is stored as dd-MM-yyyy, with day and
                    // year swapping ends; the profile step below converts it back.
                    signUpFragment.prefs.putString("DOB", AppUtils.formatDate(signupRes.getUser().getBirth_date(), "yyyy-MM-dd", "dd-MM-yyyy"));
                    signupRes.getUser().getBirth_date();
                } else {
                    signUpFragment.prefs.putString("DOB", "");
                }
                if (!TextUtils.isEmpty(signupRes.getUser().getRefer_code())) {
                    signUpFragment.prefs.putString("REFER_CODE", signupRes.getUser().getRefer_code());
                } else {
                    signUpFragment.prefs.putString("REFER_CODE", "");
                }
                if (!TextUtils.isEmpty(signupRes.getUser().getRefer_amount())) {
                    signUpFragment.prefs.putString("REFER_AMOUNT", signupRes.getUser().getRefer_amount());
                } else {
                    signUpFragment.prefs.putString("REFER_AMOUNT", "");
                }
                if (!TextUtils.isEmpty(signupRes.getUser().getCountry_code())) {
                    signUpFragment.prefs.putString("COUNTRYCODE", "" + signupRes.getUser().getCountry_code());
                } else {
                    // A missing country code is stored as "0", not as an empty string like the
                    // other optional fields.
                    signUpFragment.prefs.putString("COUNTRYCODE", "0");
                }
                if (!TextUtils.isEmpty(signupRes.getUser().getBirth_place())) {
                    signUpFragment.prefs.putString("BIRTHPLACE", signupRes.getUser().getBirth_place());
                } else {
                    signUpFragment.prefs.putString("BIRTHPLACE", "");
                }
                // Birth-place latitude and longitude are always stored as "0", so their non-empty
                // checks below always pass.
                signUpFragment.prefs.putString("BIRTHPLACELAT", "0");
                signUpFragment.prefs.putString("BIRTHPLACELANG", "0");
                if (!TextUtils.isEmpty(signupRes.getUser().getGender())) {
                    signUpFragment.prefs.putString("GENDER", signupRes.getUser().getGender());
                } else {
                    signUpFragment.prefs.putString("GENDER", "");
                }
                if (!TextUtils.isEmpty(signupRes.getUser().getBirth_time())) {
                    signUpFragment.prefs.putString("BIRTHTIME", signupRes.getUser().getBirth_time());
                } else {
                    signUpFragment.prefs.putString("BIRTHTIME", "");
                }
                signupRes.getUser().getBirth_time();
                if (!TextUtils.isEmpty(signupRes.getUser().getOccupation())) {
                    signUpFragment.prefs.putString("OCCUPATION", signupRes.getUser().getOccupation());
                } else {
                    signUpFragment.prefs.putString("OCCUPATION", "");
                }
                signUpFragment.prefs.putString("PHONE", signupRes.getUser().getMobile());
                signUpFragment.prefs.putString("EMAIL", signupRes.getUser().getEmail());
                signUpFragment.prefs.putString("WALLETBALANCE", "" + signupRes.getUser().getWallet());
                signUpFragment.prefs.putString("MARITALSTATUS", "" + signupRes.getUser().getMarital_status());
                // IS_LOGIN is set only after all profile keys are written.
                signUpFragment.prefs.putBoolean("IS_LOGIN", true);
                // The mobile number is the identity given to NetcoreSDK before login and profile.
                NetcoreSDK.setIdentity(signUpFragment.context, "" + signupRes.getUser().getMobile());
                NetcoreSDK.login(signUpFragment.context);
                JSONObject jSONObject = new JSONObject();
                // Any exception while building or sending the profile is caught and dropped, so
                // the prediction step and navigation to Home still run.
                try {
                    jSONObject.put("FIRST_NAME", signupRes.getUser().getFirst_name());
                    jSONObject.put("MOBILE", signupRes.getUser().getMobile());
                    // DOB goes back from the stored dd-MM-yyyy form to yyyy-MM-dd for the profile.
                    jSONObject.put("DOB", AppUtils.formatDate(signUpFragment.prefs.getString("DOB"), "dd-MM-yyyy", "yyyy-MM-dd"));
                    jSONObject.put("ADDRESS", signupRes.getUser().getBirth_place());
                    jSONObject.put("EMAIL", signupRes.getUser().getEmail());
                    jSONObject.put("GENDER", signupRes.getUser().getGender());
                    jSONObject.put("COUNTRY", signupRes.getUser().getCountry_code());
                    NetcoreSDK.login(AppContextProvider.getContext());
                    NetcoreSDK.profile(signUpFragment.context, jSONObject);
                } catch (Exception unused) {
                }
                // Request today's prediction once the birth details are stored
                if (!TextUtils.isEmpty(signUpFragment.prefs.getString("DOB")) && !TextUtils.isEmpty(signUpFragment.prefs.getString("BIRTHTIME")) && !TextUtils.isEmpty(signUpFragment.prefs.getString("BIRTHPLACELAT")) && !TextUtils.isEmpty(signUpFragment.prefs.getString("BIRTHPLACELANG"))) {
                    // The stored date is reformatted to dd MMM,yyyy and parsed with the matching
                    // pattern to fill the fragment's calendar. If parsing fails, the stack trace
                    // is printed and calendar keeps whatever time it had.
                    String str = "" + AppUtils.formatDate(signUpFragment.prefs.getString("DOB"), "dd-MM-yyyy", "dd MMM,yyyy");
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM,yyyy");
                    try {
                        Date parse = simpleDateFormat.parse(str);
                        signUpFragment.calendar.setTime(parse);
                        System.out.println(parse);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Calendar field 5 is DAY_OF_MONTH, 2 is the zero-based MONTH (hence +1) and 1
                    // is YEAR. The event date has no zero padding, so the fifth of March logs as
                    // 5-3-<year>.
                    Calendar instance = Calendar.getInstance();
                    int i = instance.get(5);
                    int i2 = instance.get(2) + 1;
                    int i3 = instance.get(1);
                    Bundle bundle = new Bundle();
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    sb.append(i);
                    sb.append("-");
                    sb.append(i2);
                    sb.append("-");
                    sb.append(i3);
                    bundle.putString("date_of_today", sb.toString());
                    signUpFragment.analytics.logEvent("today_prediction", bundle);
                    // BIRTHTIME must hold hour and minute split by a colon: 14:30 gives hour 14
                    // and minute 30. A value without a colon makes split[1] throw
                    // ArrayIndexOutOfBoundsException, and non-digits make parseInt throw
                    // NumberFormatException.
                    String[] split = signUpFragment.prefs.getString("BIRTHTIME").split(":");
                    int length = split.length;
                    TodayPredictionModel.TodayPredictionReq todayPredictionReq = new TodayPredictionModel.TodayPredictionReq();
                    // Day, month and year come from the birth date parsed into calendar, not from
                    // today's date used for the analytics event.
                    todayPredictionReq.setDay(signUpFragment.calendar.get(5));
                    todayPredictionReq.setMonth(signUpFragment.calendar.get(2) + 1);
                    todayPredictionReq.setYear(signUpFragment.calendar.get(1));
                    todayPredictionReq.setHour(Integer.parseInt(split[0]));
                    todayPredictionReq.setMin(Integer.parseInt(split[1]));
                    // These parse the stored "0" strings, so latitude and longitude are 0.0 here.
                    todayPredictionReq.setLat(Float.parseFloat(signUpFragment.prefs.getString("BIRTHPLACELAT")));
                    todayPredictionReq.setLon(Float.parseFloat(signUpFragment.prefs.getString("BIRTHPLACELANG")));
                    todayPredictionReq.setTzone(5.5f);
                    String message = "todayPredictionReq: " + todayPredictionReq;
                    ImageUtils.init("YOUR_USER_ID", "YOUR_API_KEY");
                    // The request runs on the io scheduler and delivers its result on the main
                    // thread. Navigation below does not wait for it.
                    signUpFragment.secondaryApiService.getTodayPrediction(todayPredictionReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TodayPredictionSubscriber(signUpFragment));
                }
                // Home opens and the activity finishes whether or not the prediction request was
                // sent.
                signUpFragment.navigateTo(Home.class, null, true);
                signUpFragment.getActivity().finish();
            }
        }

        @Override
        public void onError(Throwable th) {
            this.fragment.handleError(th);
        }
    }
