/*
 * Keeps twenty-four views of a list-row layout in final fields, nearly all renamed from their
 * parameters. The views come in already found and cast, in the constructor's order, and are copied
 * once. They are an image, a LinearLayout stored under a button name, five star images, three more
 * layouts and fourteen TextViews.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of a row of the query history.
 */
public abstract class ItemMyQueryBinding extends androidx.databinding.ViewDataBinding {

    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView astroImage;
    /**
     * reviewButton holds ivEdit, which is a LinearLayout rather than an image.
     */
    public final android.widget.LinearLayout reviewButton;
    /**
     * star1 to star5 map one to one onto ivStar1 to ivStar5.
     */
    public final android.widget.ImageView star1;
    public final android.widget.ImageView star2;
    public final android.widget.ImageView star3;
    public final android.widget.ImageView star4;
    public final android.widget.ImageView star5;
    public final android.widget.LinearLayout itemLayout;
    /**
     * rateLayout takes llNoRatting and ratedLayout takes llratingview; itemLayout, above, takes
     * llMainview.
     */
    public final android.widget.LinearLayout rateLayout;
    public final android.widget.LinearLayout ratedLayout;
    public final android.widget.TextView rateButton;
    public final android.widget.TextView demoChatText;
    public final android.widget.TextView tvQuery;
    public final android.widget.TextView ratingText;
    public final android.widget.TextView reviewText;
    /**
     * costText is fed from tvcategory, detailsText from tvgenderdob, createdDateText from
     * tvorderdate and requestIdText from tvorderid, so a view's parameter name does not predict
     * its field.
     */
    public final android.widget.TextView costText;
    public final android.widget.TextView deleteButton;
    public final android.widget.TextView durationText;
    public final android.widget.TextView freeText;
    public final android.widget.TextView detailsText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView createdDateText;
    public final android.widget.TextView requestIdText;
    public final android.widget.TextView statusText;

    /**
     * The fourteen TextViews from tvClickRatting to tvstatus follow each other. A subclass that
     * passes two of them in the wrong order still compiles and puts the views under the wrong
     * fields. The five star images carry the same risk.
     */
    public ItemMyQueryBinding(Object bindingComponent, View root, int localFieldCount
            , cn.gavinliu.android.lib.shapedimageview.ShapedImageView imgTeldetra
            , android.widget.LinearLayout ivEdit
            , android.widget.ImageView ivStar1
            , android.widget.ImageView ivStar2
            , android.widget.ImageView ivStar3
            , android.widget.ImageView ivStar4
            , android.widget.ImageView ivStar5
            , android.widget.LinearLayout llMainview
            , android.widget.LinearLayout llNoRatting
            , android.widget.LinearLayout llratingview
            , android.widget.TextView tvClickRatting
            , android.widget.TextView tvDemoText
            , android.widget.TextView tvQuery
            , android.widget.TextView tvRatting
            , android.widget.TextView tvReview
            , android.widget.TextView tvcategory
            , android.widget.TextView tvdelete
            , android.widget.TextView tvduration
            , android.widget.TextView tvfreemin
            , android.widget.TextView tvgenderdob
            , android.widget.TextView tvname
            , android.widget.TextView tvorderdate
            , android.widget.TextView tvorderid
            , android.widget.TextView tvstatus
    ) {
        super(bindingComponent, root, localFieldCount);
        this.astroImage = imgTeldetra;
        this.reviewButton = ivEdit;
        this.star1 = ivStar1;
        this.star2 = ivStar2;
        this.star3 = ivStar3;
        this.star4 = ivStar4;
        this.star5 = ivStar5;
        this.itemLayout = llMainview;
        this.rateLayout = llNoRatting;
        this.ratedLayout = llratingview;
        this.rateButton = tvClickRatting;
        this.demoChatText = tvDemoText;
        // tvQuery is the only TextView that keeps its parameter name.
        this.tvQuery = tvQuery;
        this.ratingText = tvRatting;
        this.reviewText = tvReview;
        this.costText = tvcategory;
        this.deleteButton = tvdelete;
        this.durationText = tvduration;
        this.freeText = tvfreemin;
        this.detailsText = tvgenderdob;
        this.nameText = tvname;
        this.createdDateText = tvorderdate;
        this.requestIdText = tvorderid;
        this.statusText = tvstatus;
    }
}
