/*
 * Base binding for a screen made of a LinearLayout and a RecyclerView, stored as container and
 * recyclerView. FaqBinding passes slot 3 (R.id.linMessageUs) as the container and slot 2
 * (R.id.rcvFaqDetails) as the list.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding{
	public final LinearLayout container;
	public final RecyclerView recyclerView;
	public AbstractRecyclerBinding(Object bindingComponent, View root,	int localFieldCount, LinearLayout container, RecyclerView rcvbooking)
	{
		super(bindingComponent, root, localFieldCount);
		this.container=container;
		this.recyclerView=rcvbooking;
	}

}
