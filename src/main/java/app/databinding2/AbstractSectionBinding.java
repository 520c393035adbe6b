/*
 * Base binding for an included section layout that keeps only its third LinearLayout argument,
 * under both container and countrySection. HomeBinding casts its item_homescreen_shopping include
 * to this type and drives it through invalidateAll, hasPendingBindings and executeBindingsOn.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSectionBinding extends ViewDataBinding {
	public final LinearLayout container;
	// The same views under the names their users read.
	public final LinearLayout countrySection;
	public AbstractSectionBinding(Object bindingComponent, View root,
			int localFieldCount, LinearLayout header, LinearLayout stub,
			LinearLayout container, RecyclerView list, TextView naameView)
	{
		super(bindingComponent, root, localFieldCount);
		this.container=container;
		this.countrySection=container;
	}	
}
