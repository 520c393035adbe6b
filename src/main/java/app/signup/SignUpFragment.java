/*
 * Sign-up screen that validates a registration form, verifies the phone number with Firebase phone
 * auth and posts the form to the API. A valid submit calls verifyPhoneNumber with phoneCallbacks.
 * VerificationDialog reports the typed code to onCodeVerified, which signs in with a credential
 * built from verificationId and that code, and it sends resend requests to onResendRequested. The
 * dialing code for the first request is kept in countryCode, which the CountryCodePicker or a list
 * dialog built from countryCodes can change. countryCodes is fetched again on every onStart.
 * signUp posts the stored request as multipart text parts, and SignUpObserver handles the result.
 */
package app.signup;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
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
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.CountryCodeModel;
import com.galrara.api_model.SignUpModel;
import com.galrara.ui.webview.WebView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.teldetra.profile.SelectAdapter;
import app.databinding2.BaseRegistrationBinding;
import app.helpers.UiStringHelper;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

public class SignUpFragment extends BaseFragment implements View.OnClickListener, VerificationDialog.VerificationListener, SelectAdapter.SelectListener, CountryCodePicker.OnCountryChangeListener {

    /**
     * This class only reads this field. onCodeVerified pairs it with the typed code, so it must
     * hold the ID from the latest verification request before a code arrives.
     */
    public String verificationId;
    public FirebaseAuth auth;
    /**
     * Resend gate. This class sets it to false when the view is built and before each verification
     * started from the form, and onResendRequested resends only while it is true.
     */
    public boolean canResend;

    public String name = "";
    public String email = "";
    public BaseRegistrationBinding binding;
    public CountryCodeModel.CountryCodeRes countryCodes;
    public Dialog dialog;
    public SelectAdapter countryAdapter;
    /**
     * Position of the last pick in the list dialog, restored as the adapter's selected row when
     * the dialog opens again.
     */
    public int selectedCountryIndex = 0;
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks phoneCallbacks;
    /**
     * Dialing code without the plus sign, which gets the plus when the number is built. It is 91
     * until the picker or the list dialog changes it.
     */
    public String countryCode = "91";
    public SignUpModel.SignupReq signupReq;
    public Calendar calendar;
    /**
     * Set when the arguments carry a non-empty social value. The password fields are then hidden
     * and skipped by validation.
     */
    public boolean isSocialLogin = false;

    public SignUpFragment() {
        auth = FirebaseAuth.getInstance();
        calendar = Calendar.getInstance();
    }

    public static SignUpFragment newInstance(Bundle bundle) {
        SignUpFragment fragment = new SignUpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Static helpers that both delegate to the fragment's handleResponse, so they give the same
     * result for the same response.
     */
    public static boolean isSignUpSuccess(SignUpFragment fragment, Response response, BaseRes baseRes) {
        return fragment.handleResponse(response, baseRes);
    }

    public static boolean isVerifySuccess(SignUpFragment fragment, Response response, BaseRes baseRes) {
        return fragment.handleResponse(response, baseRes);
    }

    // Sends the sign-up form as multipart text parts to the API
    public void signUp(SignUpModel.SignupReq signupReq) {
        showLoading();
        // Each field becomes a text/plain body. String.valueOf turns a null object into the text
        // null instead of throwing.
        RequestBody emailBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(signupReq.getEmail()));
        RequestBody passwordBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(signupReq.getPassword()));
        RequestBody confirmPasswordBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(signupReq.getC_password()));
        RequestBody firstNameBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(signupReq.getFirst_name()));
        RequestBody lastNameBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(signupReq.getLast_name()));
        RequestBody genderBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(signupReq.getGender()));
        RequestBody mobileBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(signupReq.getMobile()));
        RequestBody deviceTypeBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(signupReq.getDevice_type()));
        RequestBody countryCodeBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(signupReq.getCountry_code()));
        RequestBody deviceTokenBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(signupReq.getDevice_token()));
        RequestBody referCodeBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(signupReq.getRefer_code()));
        // The country code body is passed last, after the refer code, so this argument order must
        // stay aligned with the parameters of apiService.signUp. The call runs on the io
        // scheduler, and SignUpObserver receives the result on the main thread.
        apiService.signUp(emailBody, passwordBody, confirmPasswordBody, firstNameBody, lastNameBody, genderBody, mobileBody,
                deviceTypeBody, deviceTokenBody, referCodeBody, countryCodeBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignUpObserver(this));
    }

    @Override
    public void onResendRequested(SignUpModel.SignupReq signupReq) {
        // Builds the number from the stored request, not the form. For example, code 1 and mobile
        // 5550001111 give +15550001111. The 10 seconds is the SMS auto-retrieval timeout given to
        // Firebase.
        if (canResend) {
            PhoneAuthProvider.getInstance().verifyPhoneNumber(UiStringHelper.startString("+")
                    .append(signupReq.getCountry_code())
                    .append(signupReq.getMobile())
                    .toString(), 10, TimeUnit.SECONDS, getActivity(), phoneCallbacks);
        } else {
            Toast.makeText(getActivity(), "Please wait for sometime to resend", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCountrySelected(Country country) {
        // A picker choice replaces countryCode directly and leaves labelText unchanged.
        countryCode = country.getPhoneCode();
    }

    @Override
    public void onClick(View v) {
        // Clicks from the views registered in onCreateView arrive here and are told apart by view
        // id. Unlisted ids reach the empty default.
        switch (v.getId()) {
            case R.id.etcountrycode:
                // The list dialog opens only after countryCodes has been set. Until then the click
                // does nothing.
                if (countryCodes != null) {
                    List<String> countries = new ArrayList<>();
                    for (int i = 0; i < countryCodes.getData().size(); i++) {
                        // Rows read as country then code in brackets, so country X with code 1
                        // shows as X (1). The row order follows countryCodes, so onSelected can
                        // use the same index.
                        countries.add(countryCodes.getData().get(i).getCountry() + " (" + countryCodes.getData().get(i).getCode() + ")");
                    }
                    int selectedIndex = selectedCountryIndex;
                    // A new Dialog is built on every open and stored in the dialog field, so
                    // onSelected can dismiss it.
                    dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_selection);
                    UiStringHelper.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
                    ((TextView) dialog.findViewById(R.id.tv_select)).setText("Select CountryCode");
                    ((Button) dialog.findViewById(R.id.btnSelect)).setOnClickListener(new DismissClickListener(this));
                    ((RecyclerView) dialog.findViewById(R.id.rvselect)).setAdapter(countryAdapter);
                    // The adapter is reused across opens, so it is cleared before refilling to
                    // avoid duplicate rows, and the earlier pick is restored as selected.
                    countryAdapter.items.clear();
                    countryAdapter.selectedPosition = selectedIndex;
                    countryAdapter.items.addAll(countries);
                    countryAdapter.notifyDataSetChanged();
                    dialog.show();
                }
                break;
            case R.id.tv_signin:
                ((BaseActivity) getActivity()).addFragment(LoginFragment.newInstance(null), false, false);
                break;
            case R.id.btnSignup:
                if (validateAllInputs()) {
                    binding.phoneEdit.getText().toString();
                    // Disabling the button and clearing canResend stop a second tap from starting
                    // another verification while one is pending.
                    binding.submitButton.setEnabled(false);
                    canResend = false;
                    // For example, countryCode 91 and phone 1234567890 give +911234567890.
                    PhoneAuthProvider.getInstance().verifyPhoneNumber(UiStringHelper.startString("+")
                            .append(countryCode)
                            .append(binding.phoneEdit.getText().toString())
                            .toString(), 10, TimeUnit.SECONDS, getActivity(), phoneCallbacks);
                    showLoading();
                }
                break;
            case R.id.tv_termsofuse:
                // The WebView screen gets its title through the bundle key title.
                Bundle bundle = new Bundle();
                bundle.putString("title", "Terms-Conditions");
                navigateTo(WebView.class, bundle, false);
                break;
            default:
        }
    }

    /**
     * Checks run in a fixed order and return at the first failure, so one message shows at a time.
     * The order is required fields, country label, matching passwords, gender, a 10-character
     * phone, email format, then the terms box.
     */
    private boolean validateAllInputs() {
        // In social mode both password checks are skipped because those fields are hidden.
        if (isFieldEmpty(binding.nameEdit, R.string.hint_fullname)
                || isFieldEmpty(binding.emailEdit, R.string.hint_email)
                || isFieldEmpty(binding.phoneEdit, R.string.hint_mobile)
                || (!isSocialLogin && isFieldEmpty(binding.passwordEdit, R.string.hint_password))
                || (!isSocialLogin && isFieldEmpty(binding.confirmPasswordEdit, R.string.hint_pass_again))) {
            return false;
        }
        // labelText is the view onSelected writes the chosen code into.
        if (UiStringHelper.isTextViewEmpty(binding.labelText)) {
            Toast.makeText(context, "Select Country Code", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!binding.passwordEdit.getText().toString().equals(binding.confirmPasswordEdit.getText().toString())) {
            Toast.makeText(context, "Both password must be same", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!binding.maleRadio.isChecked() && !binding.femaleRadio.isChecked()) {
            // Focus is requested on both radios and ends on the male one.
            binding.femaleRadio.requestFocus();
            binding.maleRadio.requestFocus();
            Toast.makeText(context, "Select gender", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Length is counted after trimming, so 1234567890 passes and 123456789 fails.
        if (binding.phoneEdit.getText().toString().trim().length() != 10) {
            Toast.makeText(context, "Enter valid mobile", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailEdit.getText()).matches()) {
            Toast.makeText(context, "Enter valid email", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!binding.termsCheckBox.isChecked()) {
            Toast.makeText(context, "Please Agree Terms-Conditions", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Created in onCreate once an activity exists, and used by onCodeVerified to log the
     * registration.
     */
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up,
                container, false);
        // Missing name, email or social keys default to empty text, so prefilling and social mode
        // apply only to non-empty values.
        Bundle arguments = getArguments();
        if (arguments != null) {
            name = arguments.getString("name", "");
            email = arguments.getString("email", "");
            if (!arguments.getString("social", "").equalsIgnoreCase("")) {
                isSocialLogin = true;
            }
        }
        if (email.length() > 0) {
            binding.emailEdit.setText(email);
        }
        if (name.length() > 0) {
            binding.nameEdit.setText(name);
        }

        // All four views share this fragment as their click handler.
        binding.submitButton.setOnClickListener(this);

        binding.genderLabelText.setOnClickListener(this);
        binding.labelText.setOnClickListener(this);
        binding.termsText.setOnClickListener(this);
        binding.countryCodePicker.setOnCountryChangeListener(this);

        if (isSocialLogin) {
            binding.confirmPasswordEdit.setVisibility(View.GONE);
            binding.passwordEdit.setVisibility(View.GONE);
        }

        canResend = false;

        // The adapter and phone callbacks are rebuilt with each view, before any click can start
        // verification. The adapter reports picks back through onSelected.
        countryAdapter = new SelectAdapter("CODE");
        countryAdapter.listener = this;
        phoneCallbacks = new PhoneAuthCallbacks(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Country codes are requested on every start, and CountryCodeObserver2 handles the result
        // on the main thread.
        apiService.getCountryCodes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountryCodeObserver2(this));
    }

    @Override
    public void onSelected(String txt, String id, int index) {
        selectedCountryIndex = index;
        // index is valid for countryCodes because the adapter was filled from it in the same
        // order. The label then shows code 91 as + 91.
        countryCode = countryCodes.getData().get(index).getCode();
        UiStringHelper.setTextFromBuilder(UiStringHelper.startString("+ "), countryCode, binding.labelText);
        // Closes the list dialog opened most recently in onClick.
        dialog.dismiss();
    }

    @Override
    public void onCodeVerified(SignUpModel.SignupReq signupReq, String code) {

        // Keeps the request for later steps, then logs User_registered with refer_code Yes when a
        // referral code is present and No otherwise.
        this.signupReq = signupReq;
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(signupReq.getRefer_code())) {
            bundle.putString("refer_code", "Yes");
        } else {
            bundle.putString("refer_code", "No");
        }
        analytics.logEvent("User_registered", bundle);
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        // The sign-in result goes to SignInCompleteListener2. Because the listener is registered
        // with the activity, it is removed when that activity stops.
        auth.signInWithCredential(credential).addOnCompleteListener(getActivity(), new SignInCompleteListener2(this));
    }

}
