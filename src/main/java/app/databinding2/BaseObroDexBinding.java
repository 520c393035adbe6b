package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for an teldetra list section. It holds the forward arrow, the list, and the "view
 * all" and label TextViews as final fields.
 */
public abstract class BaseObroDexBinding extends ViewDataBinding {
    public final ImageView ivForward;
    public final RecyclerView rcvTeldetra;
    public final TextView tvViewall;
    public final TextView tvViewlabel;
    // The same views under the names their users read.
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView secondaryText;
    public final TextView sortButton;
    public final TextView primaryText;

    /**
     * Subclasses pass views in this order. The two TextViews come last, tvViewall before
     * tvViewlabel, and a swap compiles silently.
     */
    public BaseObroDexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivForward
        , RelativeLayout relativeLayout
        , RecyclerView rcvTeldetra
        , TextView tvViewall
        , TextView tvViewlabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivForward = ivForward;
        this.rcvTeldetra = rcvTeldetra;
        this.tvViewall = tvViewall;
        this.tvViewlabel = tvViewlabel;
        this.imageView = ivForward;
        this.recyclerView = rcvTeldetra;
        this.secondaryText = tvViewall;
        this.sortButton = tvViewall;
        this.primaryText = tvViewlabel;
    }
}
