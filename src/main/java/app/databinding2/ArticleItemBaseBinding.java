/*
 * Holds the four article-item views that subclasses pull from their bindings array, as final
 * fields under readable names. The constructor forwards the component, root and local field count
 * straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

public abstract class ArticleItemBaseBinding extends ViewDataBinding {

    public final ShapedImageView articleImage;
    public final LinearLayout mainLayout;
    public final TextView titleText;
    public final TextView detailsText;

    /**
     * Subclasses must cast their slots to match this parameter order, which is not the slot order.
     */
    public ArticleItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapedImageView _imgArticle
            , LinearLayout _llMainview
            , TextView _tvArticletitle
            , TextView _tvDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleImage = _imgArticle;
        this.mainLayout = _llMainview;
        this.titleText = _tvArticletitle;
        this.detailsText = _tvDetails;
    }
}
