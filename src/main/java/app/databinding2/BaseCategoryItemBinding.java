/*
 * Abstract data-binding base for a category list item, whose constructor takes the item's image,
 * container and text views and passes the binding component, root view and local field count up to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCategoryItemBinding extends ViewDataBinding {

    public BaseCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCategory
        , LinearLayout llcategory
        , TextView tvCategory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
