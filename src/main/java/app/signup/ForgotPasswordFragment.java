/*
 * Runs the forgot-password screen in steps that must happen in order. Send OTP accepts a 10-digit
 * number, posts it with countryCode to the forgotPassword API, and on success asks Firebase to
 * text a code; OtpCallbacks then stores verificationId. Reset validates the fields, signs in to
 * Firebase with verificationId and the typed OTP, and sendResetPassword posts the new password
 * only after SignInCompleteListener reports success. After that the login fragment is shown.
 * countryCode starts at 91 and is replaced by the country picker or by the server-loaded list
 * shown in countryDialog.
 */
package app.signup;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.CountryCodeModel;
import com.galrara.api_model.ForgotPasswordModel;
import com.galrara.api_model.ResetPasswordModel;
import com.galrara.ui.login.Login;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.teldetra.profile.SelectAdapter;
import app.databinding2.ResetPasswordBaseBinding;
import app.ui.base.BaseFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ForgotPasswordFragment extends BaseFragment implements View.OnClickListener, CountryCodePicker.OnCountryChangeListener, SelectAdapter.SelectListener {
  static final String TAG = "ForgotPasswordFragment";

  public ResetPasswordBaseBinding binding;
  /**
   * countryCode is sent without a plus sign and is prefixed with "+" only for Firebase.
   * verificationId stays null until OtpCallbacks.onCodeSent sets it.
   */
  public String verificationId, countryCode = "91";
  public PhoneAuthProvider.OnVerificationStateChangedCallbacks otpCallbacks;
  public FirebaseAuth auth;
  public Dialog countryDialog;
  public SelectAdapter countryAdapter;
  /**
   * Index into countryCodeRes.getData(). It is highlighted when the dialog reopens.
   */
  public int selectedCountryIndex = 0;
  public CountryCodeModel.CountryCodeRes countryCodeRes;


  public ForgotPasswordFragment() {
    // Required empty public constructor
    auth = FirebaseAuth.getInstance();
  }

  /**
   * Called from SignInCompleteListener once the OTP has been accepted. The mobile is sent exactly
   * as typed, without the country code, and the result goes to ResetPasswordObserver.
   */
  public void sendResetPassword() {
    ResetPasswordModel.ResetPasswordReq resetPasswordReq = new ResetPasswordModel.ResetPasswordReq();
    resetPasswordReq.setOtp(binding.etOtp.getText().toString());
    resetPasswordReq.setNew_pass(binding.etPassword.getText().toString());
    resetPasswordReq.setMobile(binding.etEmailOrPhone.getText().toString());
    String requestLog = "resetPasswordReq: " + resetPasswordReq;
    apiService.resetPassword(resetPasswordReq)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResetPasswordObserver(this));
  }

  /**
   * The picker and onSelected both overwrite countryCode, so whichever fires last decides the code
   * that is sent.
   */
  @Override
  public void onCountrySelected(Country country) {

    Log.e(TAG, " selected country: " + country.getPhoneCode());
    countryCode = country.getPhoneCode();
  }

  @Override
  public void onClick(View view) {

    boolean isAllGood = true;
    switch (view.getId()) {
      // The dialog opens only after the country codes have loaded; before that, a tap does
      // nothing. Each row reads "country (code)", and a new Dialog is built on every tap.
      case R.id.etcountrycode:

        if (countryCodeRes != null) {
          ArrayList<String> codes = new ArrayList<>();
          for (int i = 0; i < countryCodeRes.getData().size(); i++) {
            codes.add(countryCodeRes.getData().get(i).getCountry() + " (" + countryCodeRes.getData().get(i).getCode() + ")");
          }
          countryDialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
          countryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
          countryDialog.setContentView(R.layout.dialog_selection);
          countryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
          ((TextView) countryDialog.findViewById(R.id.tv_select)).setText("Select CountryCode");
          ((Button) countryDialog.findViewById(R.id.btnSelect)).setOnClickListener(new DialogDismissListener(this));
          ((RecyclerView) countryDialog.findViewById(R.id.rvselect)).setAdapter(countryAdapter);
          // Clearing first stops reopened dialogs from duplicating entries; selectedPosition is set
          // before notifyDataSetChanged so the rebind sees it.
          countryAdapter.items.clear();
          countryAdapter.selectedPosition = selectedCountryIndex;
          countryAdapter.items.addAll(codes);
          countryAdapter.notifyDataSetChanged();
          countryDialog.show();
        }
        break;
      case R.id.tv_sendotp:
        // An empty field shows "Enter Email or Mobile number". Any other length than 10 characters
        // shows "Enter Valid Mobile number". Only the length is checked, so "98765 43210", at 11
        // characters, is rejected.
        if (!binding.etEmailOrPhone.getText().toString().isEmpty()) {
          if (binding.etEmailOrPhone.getText().toString().length() == 10) {
            // Clearing and showing the three fields makes a resend start from blank entries.
            binding.etConfirmPass.setText("");
            binding.etPassword.setText("");
            binding.etOtp.setText("");
            binding.etConfirmPass.setVisibility(View.VISIBLE);
            binding.etPassword.setVisibility(View.VISIBLE);
            binding.etOtp.setVisibility(View.VISIBLE);
            ForgotPasswordModel.ForgotPasswordReq forgotPasswordReq = new ForgotPasswordModel.ForgotPasswordReq();
            forgotPasswordReq.setMobile(binding.etEmailOrPhone.getText().toString());
            forgotPasswordReq.setCountry_code(countryCode);
            String requestLog = "forgotPasswordReq: " + forgotPasswordReq;
            // The server handles this request first. Firebase is asked to send the SMS only in
            // handleForgotPasswordResponse, after a successful reply.
            apiService.forgotPassword(forgotPasswordReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ForgotPasswordObserver(this));
          } else {
            Toast.makeText(context, "Enter Valid Mobile number", Toast.LENGTH_SHORT).show();
          }
        } else {
          Toast.makeText(context, "Enter Email or Mobile number", Toast.LENGTH_SHORT).show();
        }
        break;
      case R.id.btnreset:
        // The chain counts a field as bad when validateField returns true. Because &&
        // short-circuits, checking stops at the first bad field and later fields are not checked.
        isAllGood = !validateField(binding.etEmailOrPhone, R.string.hint_email_phone) && !validateField(binding.etOtp, R.string.hint_otp) && !validateField(binding.etPassword, R.string.hint_password) && !validateField(binding.etConfirmPass, R.string.hint_confirm_password);
        // equalsIgnoreCase treats "Secret1" and "secret1" as the same password.
        if (isAllGood && !binding.etConfirmPass.getText().toString().equalsIgnoreCase(binding.etPassword.getText().toString())) {
          Toast.makeText(context, "Both password must be same", Toast.LENGTH_SHORT).show();
          isAllGood = false;
        }

        if (isAllGood) {
          try {
            // Any exception from building the credential or starting the sign-in is caught and
            // only printed, so the screen shows nothing in that case.
            PhoneAuthCredential phoneAuthCallback = PhoneAuthProvider.getCredential(verificationId, binding.etOtp.getText().toString());
            // Passing the activity scopes the listener to it, so Firebase drops the callback once
            // that activity stops.
            auth.signInWithCredential(phoneAuthCallback)
                .addOnCompleteListener(getActivity(), new SignInCompleteListener(this));
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        break;
    }


  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false);
    // All three click sources are handled by onClick, which branches on the view id.
    binding.btnReset.setOnClickListener(this);
    binding.tvSendOtp.setOnClickListener(this);
    binding.tvCountryCode.setOnClickListener(this);
    countryAdapter = new SelectAdapter("CODE");
    // Setting this fragment as listener sends taps on dialog rows to onSelected.
    countryAdapter.listener = this;
    // Created here, so it exists before any verifyPhoneNumber call can use it.
    otpCallbacks = new OtpCallbacks(this);
    return binding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The codes are fetched on every start, so countryCodeRes can be replaced while the fragment
    // is alive.
    apiService.getCountryCodes()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CountryCodeObserver(this));
  }


  public void handleResetPasswordResponse(ResetPasswordModel.ResetPasswordRes resetPasswordRes) {
    // On a failed reset nothing changes here, and the fields stay visible.
    if (resetPasswordRes.isSuccess()) {
      Toast.makeText(context, "Reset Password Successfully", Toast.LENGTH_SHORT).show();
      binding.etConfirmPass.setVisibility(View.GONE);
      binding.etPassword.setVisibility(View.GONE);
      binding.etOtp.setVisibility(View.GONE);
      ((Login) getActivity()).addFragment(LoginFragment.newInstance(null), false, false);
    }
  }

  public void handleForgotPasswordResponse(ForgotPasswordModel.ForgotPasswordRes forgotPasswordRes) {

    if (forgotPasswordRes.isSuccess()) {
      // The button then reads "Resend OTP", and tapping it runs the same send path again.
      binding.tvSendOtp.setText("Resend OTP");
      // For countryCode 91 and typed 9876543210, the number sent is +919876543210. The 10-second
      // value is Firebase's timeout for retrieving the SMS code automatically.
      PhoneAuthProvider.getInstance()
          .verifyPhoneNumber(
              new StringBuilder("+").append(countryCode).append(binding.etEmailOrPhone.getText().toString()).toString(),
              10,
              TimeUnit.SECONDS,
              getActivity(),
              otpCallbacks);
    }
  }


  public void handleCountryCodeResponse(CountryCodeModel.CountryCodeRes countryRes) {
    // A response without success leaves any previously loaded list in place.
    if (countryRes.isSuccess())
      countryCodeRes = countryRes;
  }

  @Override
  public void onSelected(String mobileNumber, String notification, int key) {
    // key is the tapped row's index in countryCodeRes.getData(). For code 91 the label reads "+
    // 91", with a space.
    selectedCountryIndex = key;
    countryCode = countryCodeRes.getData().get(key).getCode();
    TextView tvCountryCode = binding.tvCountryCode;
    tvCountryCode.setText("+ " + countryCode);
    countryDialog.dismiss();
  }
}
