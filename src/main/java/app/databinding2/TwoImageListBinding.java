/*
 * Exposes nine views of a row layout as public final fields: two ShapedImageViews, three
 * LinearLayouts and four TextViews. The constructor fills each field once, after handing the root
 * to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of a chat row: the sent and the received message, and the request line shown on the last row.
 */
public abstract class TwoImageListBinding extends androidx.databinding.ViewDataBinding {

    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView sentImage;
    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView receivedImage;
    public final android.widget.LinearLayout requestInfoLayout;
    public final android.widget.LinearLayout sentLayout;
    public final android.widget.LinearLayout receivedLayout;
    public final android.widget.TextView requestDateText;
    public final android.widget.TextView receivedText;
    public final android.widget.TextView sentText;
    public final android.widget.TextView requestIdText;

    /**
     * Arguments arrive in name order and are renamed on the way in. imgMyImg becomes sentImage,
     * imgProfile becomes receivedImage, llMe becomes sentLayout and llYou becomes receivedLayout.
     */
    public TwoImageListBinding(Object bindingComponent, View root, int localFieldCount
            , cn.gavinliu.android.lib.shapedimageview.ShapedImageView imgMyImg
            , cn.gavinliu.android.lib.shapedimageview.ShapedImageView imgProfile
            , android.widget.LinearLayout llDate
            , android.widget.LinearLayout llMe
            , android.widget.LinearLayout llYou
            , android.widget.TextView tvDateTime
            , android.widget.TextView tvMsg
            , android.widget.TextView tvMyMsg
            , android.widget.TextView tvOrderId
    ) {
        super(bindingComponent, root, localFieldCount);
        this.sentImage = imgMyImg;
        this.receivedImage = imgProfile;
        this.requestInfoLayout = llDate;
        this.sentLayout = llMe;
        this.receivedLayout = llYou;
        // tvMsg feeds receivedText and tvMyMsg feeds sentText. Both are TextViews, so swapping
        // them compiles and puts each message in the other's view.
        this.requestDateText = tvDateTime;
        this.receivedText = tvMsg;
        this.sentText = tvMyMsg;
        this.requestIdText = tvOrderId;
    }
}
