/*
 * Abstract ViewDataBinding base that takes a row's views and keeps the LinearLayout as
 * llAdminText. Its constructor forwards the component, root and field count to the superclass
 * before assigning that field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

public abstract class MessageItemBinding extends ViewDataBinding {

    // views
    public final LinearLayout llAdminText;


    public MessageItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivArrow,
                       ShapedImageView ivUser,
                       LinearLayout llAdmintext,
                       TextView tv_title,
                       TextView tvDate,
                       TextView tvReason,
                       TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.llAdminText = llAdmintext;
    }


}
