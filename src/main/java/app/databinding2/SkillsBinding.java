/*
 * Binds a skills layout made of a root LinearLayout (slot 0) and one TextView found by
 * R.id.tv_skills (slot 1), which goes to SkillTitleBinding. No variables are handled:
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, executeBindings sets it back to 0,
 * and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class SkillsBinding extends SkillTitleBinding 
{
	public static final SparseIntArray sViewsWithIds;
	public final LinearLayout container;
	public long mDirtyFlags =-1L;
	
	static 
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_skills,1);
	}
	
	public SkillsBinding(DataBindingComponent bindingComponent, View root) 
	{
		this(bindingComponent,root,mapBindings(bindingComponent,root,2,null,sViewsWithIds));
	}
	
	private SkillsBinding(DataBindingComponent bindingComponent, View root, Object[] arr) 
	{
		super(bindingComponent,root,0,(TextView)arr[1]);
		container=(LinearLayout)arr[0];
		// The root is found through its binding tag rather than an id, and the tag is cleared once
		// the root is held.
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
			if ( mDirtyFlags !=0)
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
