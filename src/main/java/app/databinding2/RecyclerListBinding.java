/*
 * Abstract base holding two linear layouts and a RecyclerView for list screens. Subclasses find
 * the views and pass them in, and each view is stored in a final field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public RecyclerListBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.LinearLayout llFirst
        , @NonNull android.widget.LinearLayout llSecond
        , @NonNull androidx.recyclerview.widget.RecyclerView rvList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.rvList = rvList;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llFirst;
    @NonNull
    public final android.widget.LinearLayout llSecond;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

}
