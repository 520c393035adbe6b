/*
 * Binds a layout holding a WebView. mapBindings fills two slots, the root LinearLayout at slot 0
 * and the view with R.id.webview at slot 1, and the WebView goes to WebViewBinding3's constructor.
 * Nothing is bound from data, so the cycle is one flag that invalidateAll sets to 1,
 * executeBindings clears and hasPendingBindings tests.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class WebViewBinding4 extends WebViewBinding3 {
	public static final SparseIntArray sViewsWithIds;
	public final LinearLayout container;
	public long mDirtyFlags = -1L;
	static 
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.webview,1);
	}
	
	
	
	public WebViewBinding4(DataBindingComponent bindingComponent, View root) 
	{
		this(bindingComponent,root,mapBindings(bindingComponent,root,2,null,sViewsWithIds));
	}
	
	private WebViewBinding4(DataBindingComponent bindingComponent, View root, Object[] arr) 
	{
		// Passes 0 as localFieldCount, so no observable fields are registered and onFieldChange,
		// which returns false, has none to report.
		super(bindingComponent,root,0,(WebView)arr[1]);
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
