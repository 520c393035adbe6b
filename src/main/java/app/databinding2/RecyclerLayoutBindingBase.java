/*
 * Stores two views that a subclass passes by position: llnocall as linearLayout and rvQuery as
 * recyclerView. Nothing here switches between the list and the empty layout.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of a list with a layout shown when it is empty.
 */
public abstract class RecyclerLayoutBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout linearLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerLayoutBindingBase(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout llnocall
            , androidx.recyclerview.widget.RecyclerView rvQuery
    ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = llnocall;
        this.recyclerView = rvQuery;
    }
}
