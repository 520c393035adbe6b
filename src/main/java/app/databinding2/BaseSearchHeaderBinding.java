package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a search header. It holds the option indicator RecyclerView and the header
 * text.
 */
public abstract class BaseSearchHeaderBinding extends ViewDataBinding {
    public final RecyclerView chatOptionIndicator;
    public final AppCompatTextView tvHeader;

    /**
     * Subclasses pass the RecyclerView first and the header TextView second.
     */
    public BaseSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView chatOptionIndicator
        , AppCompatTextView tvHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatOptionIndicator = chatOptionIndicator;
        this.tvHeader = tvHeader;
    }
}
