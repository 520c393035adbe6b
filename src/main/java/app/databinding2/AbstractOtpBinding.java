/*
 * Base binding for the OTP screen; its constructor passes only the binding component, root view
 * and local field count to ViewDataBinding. OtpBinding calls it with seven views taken from its
 * mapped array in a fixed order.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public abstract class AbstractOtpBinding extends ViewDataBinding 
{

	public AbstractOtpBinding(Object bindingComponent, View root,int localFieldCount,FrameLayout frameLayout,TextView ivClose, LinearLayout llResend
			,LinearLayout llVerify,PinEntryEditText pinEdtText,TextView tvResendOTP, TextView	tvSendOTP)
	{
		super(bindingComponent,root,localFieldCount);

	}
}
