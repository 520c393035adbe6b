/*
 * Rx observer for the login request. A 203 status means the account is unknown, so the observer
 * opens SignUpFragment pre-filled with the social name and e-mail. A reply accepted by
 * handleResponse instead saves the token and profile flags, moves to Home, and closes the login
 * activity. Loading is shown on subscribe and hidden on completion.
 */
package app.signup;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.galrara.api_model.LoginModel;
import com.galrara.ui.home.Home;

import app.ui.base.BaseActivity;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.TimeZone;

import retrofit2.Response;

public class LoginObserver implements Observer<Response<LoginModel.LoginRes>> {

  public final LoginFragment fragment;

  public LoginObserver(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(@NonNull Disposable d) {
    fragment.compositeDisposable.add(d);
    fragment.showLoading();
  }

  @Override
  public void onNext(@NonNull  Response<LoginModel.LoginRes> response) {
    String responseLog = "LoginRes :" + response + " "+ response.code();
    // 203 is tested before handleResponse sees the response, so that status always leads to
    // sign-up.
    if(response.code() == 203){
      Toast.makeText(fragment.context, "User not registered", Toast.LENGTH_SHORT).show();

      Bundle bundle = new Bundle();
      bundle.putString("name", fragment.userName);
      bundle.putString("email", fragment.userEmail);
      ((BaseActivity) fragment.getActivity()).addFragment(SignUpFragment.newInstance(bundle), true, false);
    } else if (fragment.handleResponse( response, response.body())) {
      // The token is stored under API_KEY. IS_LOGIN false and NAME "Guest User" are written
      // whatever account logged in.
      fragment.prefs.putString("API_KEY", response.body().getUser().getToken());
      fragment.prefs.putBoolean("IS_LOGIN", false);
      fragment.prefs.putString("NAME", "Guest User");
      // India's zone, whatever the device language, yields "91"; any other zone stores "0".
      if( TimeZone.getDefault().getID().equals("Asia/Kolkata") || TimeZone.getDefault().getID().equals("Asia/Calcutta")  ){
        fragment.prefs.putString("COUNTRYCODE", "91");
      }else {
        fragment.prefs.putString("COUNTRYCODE", "0");
      }
      // Finishing the activity after starting Home keeps Back from returning to login.
      fragment.navigateTo(Home.class, null, true);
      fragment.getActivity().finish();
    }

  }


  @Override
  public void onError(@NonNull  Throwable e) {
    fragment.handleError(e);
  }

  @Override
  public void onComplete() {
    fragment.hideLoading();
  }
}
