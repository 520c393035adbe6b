/*
 * Keeps four option layouts passed in by a subclass and gives each a second public name pointing
 * at the same object. All views arrive as constructor arguments in a fixed order; ViewDataBinding
 * receives only the component, root and field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the options layout; the second layout passed in is not kept.
 */
public abstract class OptionsBaseBinding extends ViewDataBinding  {


    public final android.widget.LinearLayout firstLayout;
    public final android.widget.LinearLayout secondLayout;
    public final android.widget.LinearLayout thirdLayout;
    public final android.widget.LinearLayout fourthLayout;
    // The same views under the names their users read.
    public final android.widget.LinearLayout outsideView;
    public final android.widget.LinearLayout primaryOption;
    public final android.widget.LinearLayout secondaryOption;
    public final android.widget.LinearLayout closeButton;

    /**
     * Arguments are positional. mainLayout sits between firstLayout and secondLayout, so a
     * subclass must pass five layouts in this order even though only four are stored.
     */
    public OptionsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout firstLayout
            , android.widget.LinearLayout mainLayout
            , android.widget.LinearLayout secondLayout
            , android.widget.LinearLayout thirdLayout
            , android.widget.LinearLayout fourthLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        // Each alias shares its object with a positional field; closeButton and fourthLayout, for
        // example, name one LinearLayout.
        this.outsideView = firstLayout;
        this.primaryOption = secondLayout;
        this.secondaryOption = thirdLayout;
        this.closeButton = fourthLayout;
}

}
