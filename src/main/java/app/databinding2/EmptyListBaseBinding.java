package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a list layout with an empty-state text.
 */
public abstract class EmptyListBaseBinding extends ViewDataBinding  {


    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    public final android.widget.TextView textEmpty;
    // The same views under the names their users read.
    public final android.widget.TextView noDataView;

    /**
     * Unlike ListBaseBinding2, the list comes first here, and the empty-state view is a TextView.
     */
    public EmptyListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerList
            , android.widget.TextView textEmpty
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerList = recyclerList;
        this.textEmpty = textEmpty;
        this.noDataView = textEmpty;
    }

}
