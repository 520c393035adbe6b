package app.databinding2;

import android.view.View;

/**
 * Base of a question row of the FAQ. The row itself (the root) is itemLayout.
 */
public abstract class FaqQuestionsBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout itemLayout;
    public final android.widget.TextView tvQuestion;

    public FaqQuestionsBindingBase(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout itemLayout
            , android.widget.TextView tvQuestion
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
        this.tvQuestion = tvQuestion;
    }
}
