package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with a single text view.
 */
public abstract class TextBaseBinding extends ViewDataBinding  {


    public final android.widget.TextView textView;

    /**
     * The text view is kept as given. The root goes only to ViewDataBinding.
     */
    public TextBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
