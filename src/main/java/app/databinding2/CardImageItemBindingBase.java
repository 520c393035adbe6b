/*
 * Holds typed references to six views of a card layout, each stored once in a final field.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of a video card with a favourite mark.
 */
public abstract class CardImageItemBindingBase extends androidx.databinding.ViewDataBinding {

    public final androidx.cardview.widget.CardView cardImg;
    public final android.widget.ImageView imageView;
    public final android.widget.ImageView badgeImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView detailText;
    public final android.widget.TextView timeText;

    /**
     * The renames are positional: imageView takes imgFavourite, badgeImage takes imgVideo,
     * titleText takes tvCategory, detailText takes tvDesc and timeText takes tvPublishDate. The
     * last three are TextViews, so their order must match the subclass's.
     */
    public CardImageItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , androidx.cardview.widget.CardView cardImg
            , android.widget.ImageView imgFavourite
            , android.widget.ImageView imgVideo
            , android.widget.TextView tvCategory
            , android.widget.TextView tvDesc
            , android.widget.TextView tvPublishDate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardImg = cardImg;
        this.imageView = imgFavourite;
        this.badgeImage = imgVideo;
        this.titleText = tvCategory;
        this.detailText = tvDesc;
        this.timeText = tvPublishDate;
    }
}
