/*
 * Keeps the recycler list and the empty-state layout of a list screen as public final fields. It
 * takes them from a subclass constructor in the order layoutEmpty then recyclerList, and passes
 * the other three arguments to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a list layout with an empty-state layout.
 */
public abstract class ListBaseBinding2 extends ViewDataBinding  {


    public final android.widget.LinearLayout layoutEmpty;
    public final androidx.recyclerview.widget.RecyclerView recyclerList;

    public ListBaseBinding2(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout layoutEmpty
            , androidx.recyclerview.widget.RecyclerView recyclerList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.recyclerList = recyclerList;
    }

}
