/*
 * Holds six views of a card layout as public final fields: a ShapedImageView, an ImageView and
 * four TextViews. The constructor sets each once, after ViewDataBinding takes the root and the
 * field count.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of a card of the full review list.
 */
public abstract class UserCardBinding extends androidx.databinding.ViewDataBinding {

    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView avatarImage;
    public final android.widget.ImageView typeImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView rateText;
    public final android.widget.TextView detailText;
    public final android.widget.TextView typeText;

    /**
     * The four TextViews are told apart only by position. tvTextdetail becomes detailText, and the
     * others map to nameText, rateText and typeText.
     */
    public UserCardBinding(Object bindingComponent, View root, int localFieldCount
            , cn.gavinliu.android.lib.shapedimageview.ShapedImageView imguser
            , android.widget.ImageView ivType
            , android.widget.TextView tvName
            , android.widget.TextView tvRate
            , android.widget.TextView tvTextdetail
            , android.widget.TextView tvType
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = imguser;
        this.typeImage = ivType;
        this.nameText = tvName;
        this.rateText = tvRate;
        this.detailText = tvTextdetail;
        this.typeText = tvType;
    }
}
