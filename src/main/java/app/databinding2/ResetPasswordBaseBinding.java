/*
 * Abstract base for a reset password layout. It takes the button, the inputs and the labels as
 * constructor arguments and keeps the button, the text inputs and the send-OTP label in final
 * fields. Some fields get names that differ from their parameters, such as etconfirmpass becoming
 * etConfirmPass. The fields are set right after ViewDataBinding's constructor, so they are ready
 * as soon as a subclass's super call returns.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ResetPasswordBaseBinding extends ViewDataBinding {

    public ResetPasswordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnReset
        , com.rilixtech.widget.countrycodepicker.CountryCodePicker ccp
        , android.widget.EditText etPassword
        , android.widget.EditText etconfirmpass
        , android.widget.TextView etcountrycode
        , android.widget.EditText etemailorphone
        , android.widget.EditText etotp
        , android.widget.TextView tvForgotPassword
        , android.widget.TextView tvSendOtp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReset = btnReset;
        this.etPassword = etPassword;
        this.etConfirmPass = etconfirmpass;
        // A TextView that arrives as etcountrycode is stored under the name tvCountryCode.
        this.tvCountryCode = etcountrycode;
        this.etEmailOrPhone = etemailorphone;
        this.etOtp = etotp;
        this.tvSendOtp = tvSendOtp;
    }
    public final androidx.appcompat.widget.AppCompatButton btnReset;
    public final android.widget.EditText etPassword;
    public final android.widget.EditText etConfirmPass;
    public final android.widget.TextView tvCountryCode;
    public final android.widget.EditText etEmailOrPhone;
    public final android.widget.EditText etOtp;
    public final android.widget.TextView tvSendOtp;
}
