/*
 * Binds the home screen layout, including two nested layouts, and runs their refresh cycle.
 * INCLUDES and sViewsWithIds tell mapBindings how to fill a 45-slot array: slot 0 is the root,
 * slot 1 the content LinearLayout, slots 2 and 3 the included bindings, and slots 4 to 44 views
 * found by id. The private constructor casts these slots into AbstractHomeBinding's positional
 * parameters and then calls invalidateAll, which marks this binding and both includes dirty.
 * hasPendingBindings asks all three, and executeBindings clears the local flags before running the
 * includes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.galrara.R;

import ss.com.bannerslider.Slider;

public class HomeBinding extends AbstractHomeBinding 
{
	public static final IncludedLayouts INCLUDES = new IncludedLayouts(45);
	static
	{
		final String[] includedLayoutNames= new String[2];
		includedLayoutNames[0]="item_video_list";
		includedLayoutNames[1]="item_homescreen_shopping";
		// Index 1 means both includes sit inside the view at slot 1 (contentLayout). The three
		// arrays are parallel, so entry i of layouts, indexes and layoutIds describes the same
		// include.
		INCLUDES.layouts[1]=includedLayoutNames;
		// item_video_list lands in slot 2 and item_homescreen_shopping in slot 3; the private
		// constructor casts them to AbstractAutocompleteBinding and AbstractSectionBinding.
		final int[] includedIndexes={2,3};
		INCLUDES.indexes[1]=includedIndexes;
		final int includedLayoutIds[]={R.layout.item_video_list,R.layout.item_homescreen_shopping};
		INCLUDES.layoutIds[1]=includedLayoutIds;
	}
	public static final SparseIntArray sViewsWithIds;
	public final RelativeLayout root;
	public final LinearLayout contentLayout;
	/**
	 * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 4.
	 * executeBindings resets it to 0.
	 */
	public long mDirtyFlags=-1L;
			
	static 
	{
		sViewsWithIds=new SparseIntArray();
		sViewsWithIds.put(R.id.viewpagerContainer,4);
		sViewsWithIds.put(R.id.pb,5);
		sViewsWithIds.put(R.id.banner_slider1,6);
		sViewsWithIds.put(R.id.cardPromoCode,7);
		sViewsWithIds.put(R.id.imgCancel,8);
		sViewsWithIds.put(R.id.tvText,9);
		sViewsWithIds.put(R.id.rvOffers,10);
		sViewsWithIds.put(R.id.rvTopCategory,11);
		sViewsWithIds.put(R.id.iv_hidearticle,12);
		sViewsWithIds.put(R.id.ll_allartcile,13);
		sViewsWithIds.put(R.id.rvArtcile,14);
		sViewsWithIds.put(R.id.rvhomescreenastro,15);
		sViewsWithIds.put(R.id.rvhomescreenastro2,16);
		sViewsWithIds.put(R.id.imgTodayPrediction,17);
		sViewsWithIds.put(R.id.ll_allprediction,18);
		sViewsWithIds.put(R.id.llsearch,19);
		sViewsWithIds.put(R.id.imgSearch,20);
		sViewsWithIds.put(R.id.etSearch,21);
		sViewsWithIds.put(R.id.imgClose,22);
		sViewsWithIds.put(R.id.llfilter,23);
		sViewsWithIds.put(R.id.rl_serach,24);
		sViewsWithIds.put(R.id.rv_autocomplete,25);
		sViewsWithIds.put(R.id.tvnodata, 26);
		sViewsWithIds.put(R.id.ll_lastquery,27);
		sViewsWithIds.put(R.id.ll_mainview,28);
		sViewsWithIds.put(R.id.imgTeldetra,29);
		sViewsWithIds.put(R.id.tvname,30);
		sViewsWithIds.put(R.id.tvduration,31);
		sViewsWithIds.put(R.id.ll_gotochat,32);
		sViewsWithIds.put(R.id.tvgotochat,33);
		sViewsWithIds.put(R.id.ll_lastcall,34);
		sViewsWithIds.put(R.id.ll_mainviewcall,35);
		sViewsWithIds.put(R.id.imgAstrologercall,36);
		sViewsWithIds.put(R.id.tvnamecall,37);
		sViewsWithIds.put(R.id.tvdurationcall, 38);
		sViewsWithIds.put(R.id.ll_gotocall,39);
		sViewsWithIds.put(R.id.tvgotocalldetail, 40);
		sViewsWithIds.put(R.id.ll_admintext,41);
		sViewsWithIds.put(R.id.tv_admintitle,42);
		sViewsWithIds.put(R.id.tv_admintext,43);
		sViewsWithIds.put(R.id.tv_close, 44);
		
	}
	
	
	public HomeBinding(DataBindingComponent bindingComponent, View root) 
	{
		this(bindingComponent,root,mapBindings(bindingComponent,root,45,INCLUDES,sViewsWithIds));
	}
	
	private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] arr) 
	{
		// Passes 2 as localFieldCount. The argument order must mirror AbstractHomeBinding's
		// parameters: for example, slot 36 (R.id.imgAstrologercall) goes fifth and becomes
		// teldetraImage2, and slot 41 (R.id.ll_admintext) goes eleventh and becomes articleLayout.
		super(bindingComponent,root,2,(Slider)arr[6],(CardView)arr[7],(EditText)arr[21],(ShapedImageView)arr[29],
				(ShapedImageView)arr[36],(ImageView)arr[8],(ImageView)arr[22],(ImageView)arr[20],(ImageView)arr[17],
				(ImageView)arr[12],(LinearLayout)arr[41],(LinearLayout)arr[13],(LinearLayout)arr[18],
				(LinearLayout)arr[39],(LinearLayout)arr[32],(LinearLayout)arr[34],(LinearLayout)arr[27],
				(LinearLayout)arr[28],(LinearLayout)arr[35],(LinearLayout)arr[23],(LinearLayout)arr[19],
				(ProgressBar)arr[5],(AbstractSectionBinding)arr[3],(RelativeLayout)arr[24],(RecyclerView)arr[14],(RecyclerView)arr[25],
				(RecyclerView)arr[10],(RecyclerView)arr[11],(RecyclerView)arr[15],(RecyclerView)arr[16],
				(TextView)arr[43],(TextView)arr[42],(TextView)arr[44],(TextView)arr[9],(TextView)arr[31],
				(TextView)arr[38],(TextView)arr[40],(TextView)arr[33],(TextView)arr[30],(TextView)arr[37],
				(TextView)arr[26],(AbstractAutocompleteBinding)arr[2],(RelativeLayout)arr[4]);
		// Slots 0 and 1 come from binding tags rather than ids, so each tag is cleared once its
		// view is held.
		this.root=(RelativeLayout)arr[0];
		this.root.setTag(null);
		this.contentLayout=(LinearLayout)arr[1];
		this.contentLayout.setTag(null);
		setRootTag(root);
		// Called last, so every field and both included bindings are assigned before the first
		// rebind is requested.
		invalidateAll();
	}
	@Override
	public void invalidateAll() 
	{
		synchronized(this)
		{
			mDirtyFlags=4;
		}
		// The includes are invalidated before requestRebind so the scheduled pass finds them dirty
		// too. Both fields are dereferenced here, so both includes must have been mapped.
		this.autocompleteBinding.invalidateAll();
		this.sectionBinding.invalidateAll();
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
		// The local flag is checked under the lock; the includes are queried outside it, and a
		// true from any one of the three is enough.
		if (this.autocompleteBinding.hasPendingBindings()) 
		{
			return true;
		}
		if (this.sectionBinding.hasPendingBindings()) 
		{
			return true;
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
		// Runs after the local flags are cleared, outside the lock. executeBindingsOn runs the
		// included binding itself (its executePendingBindings would hand back to this one).
		executeBindingsOn(this.autocompleteBinding);
		executeBindingsOn(this.sectionBinding);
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
