/*
 * Holds a LinearLayout and a RecyclerView for data binding, each reachable under two names.
 * container and recyclerView are set from the same arguments as addressLayout and rcvAddress, so
 * each pair refers to one view and a change made through either name is seen through the other.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {
    public final LinearLayout addressLayout;
    public final RecyclerView rcvAddress;
    // The same views under the names their users read.
    public final LinearLayout container;
    public final RecyclerView recyclerView;

    public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addressLayout
        , RecyclerView rcvAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.rcvAddress = rcvAddress;
        this.container = addressLayout;
        this.recyclerView = rcvAddress;
    }
}
