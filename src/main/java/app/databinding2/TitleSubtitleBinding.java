/*
 * Abstract ViewDataBinding base that forwards its first three arguments to the superclass and
 * keeps the two TextViews as public final fields: tvTitle as titleText and tv_subtitle as
 * subtitleText.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;

    public TitleSubtitleBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvTitle
            , TextView tv_subtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = tvTitle;
        this.subtitleText = tv_subtitle;
    }
}
