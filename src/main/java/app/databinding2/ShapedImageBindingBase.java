/*
 * Stores the three views of a search result row as public final fields, under the same names as
 * the constructor parameters. A subclass sets them once by passing them in this order, and callers
 * fill in the picture, name and rating.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of a search result row: picture, name and rating.
 */
public abstract class ShapedImageBindingBase extends androidx.databinding.ViewDataBinding {

    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView imgTeldetra;
    public final android.widget.TextView tvText;
    public final android.widget.TextView tvTotalratings;

    public ShapedImageBindingBase(Object bindingComponent, View root, int localFieldCount
            , cn.gavinliu.android.lib.shapedimageview.ShapedImageView imgTeldetra
            , android.widget.TextView tvText
            , android.widget.TextView tvTotalratings
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgTeldetra = imgTeldetra;
        this.tvText = tvText;
        this.tvTotalratings = tvTotalratings;
    }
}
