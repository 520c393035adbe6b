/*
 * Holds a header's RecyclerView and AppCompatTextView for data binding. The constructor assigns
 * each argument to two final fields, so chatOptionIndicator and recyclerView are the same list and
 * tvHeader and headerText the same label, and callers may use either name.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSearchHeaderBinding extends ViewDataBinding {
    public final RecyclerView chatOptionIndicator;
    public final AppCompatTextView tvHeader;
    // The same views under the names their users read.
    public final RecyclerView recyclerView;
    public final AppCompatTextView headerText;

    public BaseSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView chatOptionIndicator
        , AppCompatTextView tvHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatOptionIndicator = chatOptionIndicator;
        this.tvHeader = tvHeader;
        this.recyclerView = chatOptionIndicator;
        this.headerText = tvHeader;
    }
}
