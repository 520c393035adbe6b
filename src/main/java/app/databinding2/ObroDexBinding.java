/*
 * Binds a list section layout. mapBindings fills five slots from the four ids in sViewsWithIds
 * plus the root at slot 0, and the private constructor keeps the root LinearLayout as container.
 * With no variables handled, setVariable and onFieldChange return false. mDirtyFlags goes from -1
 * to 1 in invalidateAll, which also requests a rebind, and executeBindings resets it to 0, the
 * value hasPendingBindings tests against.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;

public class ObroDexBinding extends ListItemBinding 
{
	public static final SparseIntArray sViewsWithIds;
	public final LinearLayout container;
	public long mDirtyFlags = -1L;
	
	static 
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_astrolist,1);
		sViewsWithIds.put(R.id.iv_hideastrologer,2);
		sViewsWithIds.put(R.id.ll_allastrologers,3);
		sViewsWithIds.put(R.id.rvTopTeldetra,4);
	}
	
	
	public ObroDexBinding(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent,root,mapBindings(bindingComponent,root,5,null,sViewsWithIds));
	}
	
	private ObroDexBinding(DataBindingComponent bindingComponent, View root, Object[] arr)
	{
		// The order follows ListItemBinding's parameters, not slot numbers: slots 2, 3 and 4 go
		// first, and R.id.tv_astrolist at slot 1 goes last as the TextView.
		super(bindingComponent,root,0,(ImageView)arr[2],(LinearLayout)arr[3],(RecyclerView)arr[4],(TextView)arr[1]);
		container =(LinearLayout)arr[0];
		container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() 
	{
		synchronized(this)
		{
			mDirtyFlags =1L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() 
	{
		synchronized(this)
		{
			if (mDirtyFlags !=0)	
				return true;
		}
		return false;
	}
	@Override
	public void executeBindings() 
	{
		synchronized (this)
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
