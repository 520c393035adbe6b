/*
 * Binds the OTP layout. mapBindings fills eight slots, the root RelativeLayout at slot 0 and seven
 * views found by id, and the private constructor forwards those seven to AbstractOtpBinding before
 * clearing the root's tag and requesting a first rebind. The dirty flag only records whether a
 * rebind is pending: invalidateAll sets it to 1, executeBindings resets it to 0, and setVariable
 * accepts no variable.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.galrara.R;

public class OtpBinding extends AbstractOtpBinding 
{
	public static final SparseIntArray sViewsWithIds;
	public final RelativeLayout root;
	public long mDirtyFlags = -1L;
	static 
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.framelayout,1);
		sViewsWithIds.put(R.id.tvsendotp,2);
		sViewsWithIds.put(R.id.pinEdtText,3);
		sViewsWithIds.put(R.id.llResend,4);
		sViewsWithIds.put(R.id.tvResendotp,5);
		sViewsWithIds.put(R.id.iv_close,6);
		sViewsWithIds.put(R.id.ll_verify,7);
	}
	public OtpBinding(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent,root,mapBindings(bindingComponent,root, 8, null, sViewsWithIds));
	}
	
	private OtpBinding(DataBindingComponent bindingComponent, View root, Object[] arr)
	{
		// The casts follow AbstractOtpBinding's parameter order, not slot order. Slot 6
		// (R.id.iv_close) is cast to TextView for the ivClose parameter, so that view must be a
		// TextView in the layout or the cast throws ClassCastException.
		super(bindingComponent,root, 0,(FrameLayout)arr[1],(TextView)arr[6],(LinearLayout)arr[4],(LinearLayout)arr[7],
				(PinEntryEditText)arr[3],(TextView)arr[5],(TextView)arr[2]);
		this.root =(RelativeLayout)arr[0];
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll()
	{
		synchronized(this)
		{
			mDirtyFlags=1L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings()
	{
		synchronized(this)
		{
			if(mDirtyFlags !=0) 
			{
				return true;
			}
		}
		return false;
	}
	@Override
	public void executeBindings() 
	{
		synchronized(this)
		{
			mDirtyFlags=0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
