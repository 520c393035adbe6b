/*
 * Untitled, transparent login-prompt dialog with five buttons. Close and cancel only dismiss it.
 * Go-to-login, how-it-works and customer-support dismiss it and then notify the optional
 * LoginPromptListener. The dialog performs none of those actions itself; the host supplies them by
 * setting the listener field.
 */
package app.teldetra.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galrara.R;

import app.databinding2.HowWorkBinding;
import app.helpers.UiStringHelper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

public class LoginPromptDialog extends DialogFragment implements View.OnClickListener {

    public HowWorkBinding binding;
    /**
     * Set from outside after creation; newInstance leaves it null, and each click checks for null
     * before calling it.
     */
    public LoginPromptListener listener;

    /**
     * The arguments bundle is empty; the dialog needs no input data.
     */
    public static LoginPromptDialog newInstance() {
        LoginPromptDialog fragment = new LoginPromptDialog();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding's root is returned as the fragment view, and its buttons are the ones wired
        // to onClick below.
        binding = (HowWorkBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_loginconfrmation, container, false);


        // Drops the title bar before content is set, since a window feature must be requested
        // before content is added.
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        requireDialog().setContentView(R.layout.dialog_loginconfrmation);

        UiStringHelper.setWindowBackgroundColor(Color.TRANSPARENT, requireDialog().getWindow());

        binding.llGotologin.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.llcancel.setOnClickListener(this);
        binding.llCustomerSupport.setOnClickListener(this);
        binding.llHowwork.setOnClickListener(this);

        return binding.getRoot();
    }

    /**
     * Every handled button dismisses the dialog first, so a listener callback runs with the prompt
     * already closed.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            // Close and cancel share one branch and notify no listener.
            case R.id.iv_close:
            case R.id.llcancel:
                requireDialog().dismiss();
                break;
            case R.id.ll_gotologin:
                requireDialog().dismiss();
                if (listener != null) listener.onGoToLogin();
                break;
            case R.id.ll_howwork:
                requireDialog().dismiss();
                if (listener != null) listener.onHowItWorks();
                break;
            case R.id.ll_customer_support:
                requireDialog().dismiss();
                if (listener != null) listener.onCustomerSupport();
                break;
            default:
                break;

        }

    }

    /**
     * Callbacks for the three prompt buttons that lead elsewhere; the host implements the actual
     * navigation.
     */
    public interface LoginPromptListener {

        void onHowItWorks();

        void onCustomerSupport();

        void onGoToLogin();
    }

}
