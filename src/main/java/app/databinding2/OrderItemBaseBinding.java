/*
 * Holds the twenty-three views of one call history row as public final fields, which a subclass
 * fills once through the constructor. Callers set text, stars and visibility on these fields
 * directly; this type neither observes data nor binds expressions.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of a call history row.
 */
public abstract class OrderItemBaseBinding extends androidx.databinding.ViewDataBinding {

    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView ivProfile;
    public final android.widget.LinearLayout btnRate;
    public final android.widget.ImageView ivStar1;
    public final android.widget.ImageView ivStar2;
    public final android.widget.ImageView ivStar3;
    public final android.widget.ImageView ivStar4;
    public final android.widget.ImageView ivStar5;
    public final android.widget.LinearLayout llDetails;
    public final android.widget.LinearLayout llFeedback;
    public final android.widget.LinearLayout llRating;
    public final android.widget.TextView tvGiveFeedback;
    public final android.widget.TextView tvDemoCall;
    public final android.widget.TextView tvRating;
    public final android.widget.TextView tvReview;
    public final android.widget.TextView tvCost;
    public final android.widget.TextView ivDelete;
    public final android.widget.TextView tvDuration;
    public final android.widget.TextView tvFreeMin;
    public final android.widget.TextView tvGenderDob;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvCreatedAt;
    public final android.widget.TextView tvHistoryId;
    public final android.widget.TextView tvStatus;

    /**
     * Parameters are matched by position, so a subclass must pass views in this order. Several of
     * them land in fields with different names.
     */
    public OrderItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , cn.gavinliu.android.lib.shapedimageview.ShapedImageView imgTeldetra
            , android.widget.LinearLayout ivEdit
            , android.widget.ImageView ivStar1
            , android.widget.ImageView ivStar2
            , android.widget.ImageView ivStar3
            , android.widget.ImageView ivStar4
            , android.widget.ImageView ivStar5
            , android.widget.LinearLayout llMain
            , android.widget.LinearLayout llNoRatting
            , android.widget.LinearLayout llratingview
            , android.widget.TextView tvClickRatting
            , android.widget.TextView tvDemoText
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
        // imgTeldetra becomes ivProfile, and the ivEdit LinearLayout becomes btnRate.
        this.ivProfile = imgTeldetra;
        this.btnRate = ivEdit;
        // The five star images keep the order they are passed in, ivStar1 through ivStar5, so the
        // order of the star arguments decides which field each image lands in.
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        // llMain, llNoRatting and llratingview become llDetails, llFeedback and llRating.
        // tvClickRatting becomes tvGiveFeedback and tvRatting becomes tvRating.
        this.llDetails = llMain;
        this.llFeedback = llNoRatting;
        this.llRating = llratingview;
        this.tvGiveFeedback = tvClickRatting;
        this.tvDemoCall = tvDemoText;
        this.tvRating = tvRatting;
        this.tvReview = tvReview;
        // tvcategory is kept as tvCost. ivDelete is a TextView field filled from tvdelete.
        this.tvCost = tvcategory;
        this.ivDelete = tvdelete;
        this.tvDuration = tvduration;
        this.tvFreeMin = tvfreemin;
        this.tvGenderDob = tvgenderdob;
        this.tvName = tvname;
        // tvorderdate and tvorderid are stored as tvCreatedAt and tvHistoryId.
        this.tvCreatedAt = tvorderdate;
        this.tvHistoryId = tvorderid;
        this.tvStatus = tvstatus;
    }
}
