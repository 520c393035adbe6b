/*
 * Holds the views of a swipeable list item for data binding: a SwipeRevealLayout, its front and
 * back FrameLayouts, a ShapedImageView and two text views. A subclass passes all six views in, and
 * each is kept as a final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public abstract class BaseSwipeItemBinding extends ViewDataBinding {
    public final FrameLayout backLayout;
    public final FrameLayout frontLayout;
    public final ShapedImageView image;
    public final SwipeRevealLayout swipeLayout;
    public final TextView textView;
    public final TextView textView2;
    // The same views under the names their users read.
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * titleText and subtitleText take whatever arrives as textView and textView2, in that order;
     * both are TextViews, so swapped arguments compile and swap the aliases too.
     */
    public BaseSwipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout backLayout
        , FrameLayout frontLayout
        , ShapedImageView image
        , SwipeRevealLayout swipeLayout
        , TextView textView
        , TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.frontLayout = frontLayout;
        this.image = image;
        this.swipeLayout = swipeLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
