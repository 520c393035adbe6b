/*
 * Binds the FAQ layout. mapBindings fills a four-slot view array, with R.id.rcvFaqDetails at slot
 * 2 and R.id.linMessageUs at slot 3, and the private constructor hands those two to
 * AbstractRecyclerBinding and keeps slots 0 and 1 itself. No variables or observed fields are
 * handled, so setVariable and onFieldChange return false and executeBindings only clears
 * mDirtyFlags. invalidateAll sets the flag and schedules a rebind, and hasPendingBindings reports
 * whether the flag is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;

public class FaqBinding extends AbstractRecyclerBinding
{
	public static final SparseIntArray sViewsWithIds;
	public final LinearLayout topLayout;
	public final LinearLayout bottomLayout;
	public long mDirtyFlags = -1L;
	
	static
	{
		sViewsWithIds=new SparseIntArray();
		sViewsWithIds.put(R.id.rcvFaqDetails,2);
		sViewsWithIds.put(R.id.linMessageUs, 3);
	}
	
	public FaqBinding(DataBindingComponent bindingComponent, View root) 
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	
	private FaqBinding(DataBindingComponent bindingComponent, View root, Object[] arr) 
	{
		super(bindingComponent, root, 0, (LinearLayout)arr[3], (RecyclerView)arr[2]);
		this.topLayout=(LinearLayout)arr[0];
		// Slots 0 and 1 are absent from sViewsWithIds, so mapBindings found them by their binding
		// tags; each tag is cleared once its view is held.
		this.topLayout.setTag(null);
		this.bottomLayout=(LinearLayout)arr[1];
		this.bottomLayout.setTag(null);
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
			if (mDirtyFlags!=0) 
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
