/*
 * Binds the rating dialog layout. A thirteen-slot array from mapBindings holds the root
 * RelativeLayout at slot 0 and twelve views found by id, which the private constructor passes on
 * to AbstractRatingBinding. No variables are handled, so the binding cycle is a single flag:
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.galrara.R;

public class RatingBinding extends AbstractRatingBinding 
{
	public static final SparseIntArray sViewsWithIds;
	public final RelativeLayout root;
	public long mDirtyFlags=-1L;
	static 
	{
		sViewsWithIds =new SparseIntArray();
		sViewsWithIds.put(R.id.framelayout,1);
		sViewsWithIds.put(R.id.tvastroname,2);
		sViewsWithIds.put(R.id.tv_charge,3);
		sViewsWithIds.put(R.id.tvduration,4);
		sViewsWithIds.put(R.id.tvfreemin,5);
		sViewsWithIds.put(R.id.tvDemoText,6);
		sViewsWithIds.put(R.id.ratingBar,7);
		sViewsWithIds.put(R.id.et_comment,8);
		sViewsWithIds.put(R.id.iv_astrologerimg,9);
		sViewsWithIds.put(R.id.ll_callnow,10);
		sViewsWithIds.put(R.id.tvclose,11);
		sViewsWithIds.put(R.id.tvratetoTeldetra,12);
	}
	
	public RatingBinding(DataBindingComponent bindingComponent, View root)
	{
		this(bindingComponent,root,mapBindings(bindingComponent,root,13,null,sViewsWithIds));
	}
	
	private RatingBinding(DataBindingComponent bindingComponent, View root, Object[] arr)
	{
		// The order is set by AbstractRatingBinding's parameters, not by slot. Slot 8
		// (R.id.et_comment) comes first and slot 1 (R.id.framelayout) second, and the TextViews
		// follow as slots 3, 6, 2, 11, 4, 5 and 12; swapping two of them still compiles.
		super(bindingComponent,root,0,(EditText)arr[8],(FrameLayout)arr[1],(ShapedImageView)arr[9],(LinearLayout)arr[10],
				(AppCompatRatingBar)arr[7],(TextView)arr[3],(TextView)arr[6],(TextView)arr[2],(TextView)arr[11],
				(TextView)arr[4],(TextView)arr[5],(TextView)arr[12]);
		this.root=(RelativeLayout)arr[0];
		this.root.setTag(null);
		setRootTag(root);
		// Called last, so the superclass fields and the root are set before the first rebind is
		// requested.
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
			if(mDirtyFlags!=0)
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
