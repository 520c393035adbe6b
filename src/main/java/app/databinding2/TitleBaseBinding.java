/*
 * Abstract base that keeps the title TextView it is given as titleText once ViewDataBinding is
 * built with the given local field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = tvTitle;
    }
    public final android.widget.TextView titleText;
}
