/*
 * Bottom-anchored dialog where the user enters a six-digit phone code with a ten-button keypad.
 * The sign-up request arrives as JSON in the arguments and is parsed back in onCreate. The keypad,
 * delete and resend listeners all work on this instance's binding, signupReq and listener. Every
 * edit goes through editPin, and PinTextWatcher hands a complete code to the listener. The caller
 * must set the listener, or nothing is reported.
 */
package app.signup;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galrara.R;
import com.galrara.api_model.SignUpModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.databinding2.DialogVerificationBinding;
import app.helpers.UiStringHelper;
import app.preferences.PreferenceStore;

import java.lang.reflect.Type;
import io.reactivex.disposables.CompositeDisposable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

public class VerificationDialog extends DialogFragment {
    public static final String TAG = VerificationDialog.class.getSimpleName();
    public SignUpModel.SignupReq signupReq;
    public DialogVerificationBinding binding;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * May be null; the watcher and the resend listener check for it before calling.
     */
    public VerificationListener listener;
    /**
     * Index i holds the button that enters digit i, so pin1 enters 0 and pin10 enters 9.
     */
    public TextView[] pinViews = new TextView[10];
    public Context context;

    public static VerificationDialog newInstance(SignUpModel.SignupReq signUpReq) {
        VerificationDialog verificationDialog = new VerificationDialog();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        // The request is stored as JSON text under signupreq, and onCreate parses it back.
        bundle.putString("signupreq", gson.toJson(signUpReq));
        verificationDialog.setArguments(bundle);
        return verificationDialog;
    }

    /**
     * With add true it appends pin only while the text is not six characters long. With add false
     * it drops the last character and does nothing on empty text. For example, 12345 plus 6 gives
     * 123456, which the watcher reports, and a seventh digit is ignored.
     */
    public void editPin(String pin, boolean add) {
        int len = binding.pinView.getText().toString().length();
        if (add) {
            if (len != 6) {
                binding.pinView.setText(binding.pinView.getText().toString() + pin);
            }
        } else {
            if (binding.pinView.getText().toString().length() > 0) {
                binding.pinView.setText(binding.pinView.getText().toString().substring(0, len - 1));
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<SignUpModel.SignupReq>() {
            }.getType();
            // Parsed on every creation, so signupReq is set before onCreateView writes the
            // description. Without arguments it stays null.
            signupReq = gson.fromJson(getArguments().getString("signupreq"), type);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_verification, container, false);
        requireDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        requireDialog().setContentView(R.layout.dialog_verification);
        UiStringHelper.setWindowBackgroundColor(Color.TRANSPARENT, requireDialog().getWindow());
        // Widens the window to the full screen width, and it stays anchored at the bottom centre.
        WindowManager.LayoutParams wlp = requireDialog().getWindow().getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.x = 200;
        requireDialog().getWindow().setAttributes(wlp);

        PreferenceStore.init(context);
        pinViews[0] = binding.pin1;
        pinViews[1] = binding.pin2;
        pinViews[2] = binding.pin3;
        pinViews[3] = binding.pin4;
        pinViews[4] = binding.pin5;
        pinViews[5] = binding.pin6;
        pinViews[6] = binding.pin7;
        pinViews[7] = binding.pin8;
        pinViews[8] = binding.pin9;
        pinViews[9] = binding.pin10;
        for (int i = 0; i < pinViews.length; i++) {
            // Each button gets its own listener that carries the button's index as its digit.
            pinViews[i].setOnClickListener(new DigitClickListener(this, i));
        }

        DeleteClickListener deleteClickListener = new DeleteClickListener(this);
        binding.deleteButton.setOnClickListener(deleteClickListener);

        PinTextWatcher pinTextWatcher = new PinTextWatcher(this);
        binding.pinView.addTextChangedListener(pinTextWatcher);

        ResendClickListener resendClickListener = new ResendClickListener(this);
        binding.resendButton.setOnClickListener(resendClickListener);

        // Shows the destination as plus, code, a space, then mobile, so code 91 and mobile
        // 1234567890 give +91 1234567890.
        binding.descriptionText.setText(UiStringHelper.startString("Please type the verification code sent to +")
                .append(signupReq.getCountry_code())
                .append(" ")
                .append(signupReq.getMobile())
                .toString());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any subscriptions held here so they do not outlive the dialog.
        disposables.dispose();
    }

    public interface VerificationListener {
        void onResendRequested(SignUpModel.SignupReq signupReq);

        void onCodeVerified(SignUpModel.SignupReq signupReq, String code);
    }
}
