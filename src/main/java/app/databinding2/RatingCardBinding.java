/*
 * Holds the eight views of a review card as public final fields, which the constructor stores once
 * in the order a subclass passes them.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of a review card. The root card is kept as cardview.
 */
public abstract class RatingCardBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.cardview.widget.CardView cardview;
    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView avatarImage;
    public final android.widget.ImageView iconImage;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView detailText;
    public final android.widget.TextView priceText;

    public RatingCardBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.cardview.widget.CardView cardview
            , cn.gavinliu.android.lib.shapedimageview.ShapedImageView imguser
            , android.widget.ImageView ivType
            , android.widget.RatingBar ratingBar
            , android.widget.TextView tvName
            , android.widget.TextView tvRate
            , android.widget.TextView tvTextdetail
            , android.widget.TextView tvType
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardview = cardview;
        // imguser becomes avatarImage and ivType becomes iconImage.
        this.avatarImage = imguser;
        this.iconImage = ivType;
        this.ratingBar = ratingBar;
        // The texts take new names: tvName becomes titleText, tvRate becomes subtitleText,
        // tvTextdetail becomes detailText and tvType becomes priceText. So the tvType view is read
        // through priceText, while the ivType image is read through iconImage.
        this.titleText = tvName;
        this.subtitleText = tvRate;
        this.detailText = tvTextdetail;
        this.priceText = tvType;
    }
}
