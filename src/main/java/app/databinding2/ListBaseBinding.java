/*
 * Abstract base for a list layout that keeps the container LinearLayout, the RecyclerView and the
 * title TextView it is given in final fields, once ViewDataBinding has been built with the given
 * local field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {

    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , androidx.recyclerview.widget.RecyclerView rv
        , android.widget.TextView tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = rv;
        this.titleView = tv;
    }
    public final android.widget.LinearLayout container;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleView;
}
