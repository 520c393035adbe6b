/*
 * Holds the three views of a FAQ list item for data binding: a card, an icon and a category label.
 * Each is stored under its layout name and again under a readable name; both fields of a pair are
 * set from the same constructor argument, so they refer to one view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFaqItemBinding extends ViewDataBinding {
    public final CardView cvFaq;
    public final ImageView imgFaq;
    public final TextView tvFaqCategory;
    // The same views under the names their users read.
    public final CardView itemLayout;
    public final ImageView ivIcon;
    public final TextView tvCategory;

    public BaseFaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvFaq
        , ImageView imgFaq
        , TextView tvFaqCategory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvFaq = cvFaq;
        this.imgFaq = imgFaq;
        this.tvFaqCategory = tvFaqCategory;
        this.itemLayout = cvFaq;
        this.ivIcon = imgFaq;
        this.tvCategory = tvFaqCategory;
    }
}
