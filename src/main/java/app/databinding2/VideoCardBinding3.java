/*
 * Keeps four views of a video card as public final fields: a CardView, an ImageView and two
 * TextViews. Each is assigned once, after ViewDataBinding takes the root.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of a video card on the home screen.
 */
public abstract class VideoCardBinding3 extends androidx.databinding.ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView videoImage;
    public final android.widget.TextView categoryText;
    public final android.widget.TextView dateText;

    /**
     * cardImg, imgVideo, tvCategory and tvPublishDate become cardView, videoImage, categoryText
     * and dateText, in that positional order.
     */
    public VideoCardBinding3(Object bindingComponent, View root, int localFieldCount
            , androidx.cardview.widget.CardView cardImg
            , android.widget.ImageView imgVideo
            , android.widget.TextView tvCategory
            , android.widget.TextView tvPublishDate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardImg;
        this.videoImage = imgVideo;
        this.categoryText = tvCategory;
        this.dateText = tvPublishDate;
    }
}
