/*
 * Keeps two TextViews as public final fields, filled by the constructor after ViewDataBinding has
 * taken the root.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of two texts shown one above the other.
 */
public abstract class TextPairBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;

    public TextPairBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView tvPrivacy
            , android.widget.TextView tvTerms
    ) {
        super(bindingComponent, root, localFieldCount);
        // By position, tvPrivacy is stored as titleText and tvTerms as valueText.
        this.titleText = tvPrivacy;
        this.valueText = tvTerms;
    }
}
