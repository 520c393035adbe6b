/*
 * Holds the twelve views of the rating dialog as final fields, nine of them stored under two names
 * each, giving twenty-one fields; a subclass maps the inflated layout and passes the views in the
 * constructor's parameter order.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of the rating dialog shown after a call or chat. Its two users (the call and the chat
 * dialogs, and their submit listeners) read the same views under two sets of names.
 */
public abstract class AbstractRatingBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each paired field refers to the same view instance, so text or listeners set through
     * etFeedback are seen through reviewInput too, and likewise for the other pairs; only
     * framelayout, llCallnow and ratingBar have a single name.
     */
    public final android.widget.EditText etFeedback;
    public final android.widget.EditText reviewInput;
    public final android.widget.FrameLayout framelayout;
    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView profileImage;
    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView ivAstroProfile;
    public final android.widget.LinearLayout llCallnow;
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
    public final android.widget.TextView chargeText;
    public final android.widget.TextView tvCallCharge;
    public final android.widget.TextView demoText;
    public final android.widget.TextView tvDemoText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView tvAstroName;
    public final android.widget.TextView closeView;
    public final android.widget.TextView btnClose;
    public final android.widget.TextView durationText;
    public final android.widget.TextView tvCallDuration;
    public final android.widget.TextView freeMinutesText;
    public final android.widget.TextView tvFreeMinutes;
    public final android.widget.TextView submitView;
    public final android.widget.TextView btnSubmit;

    /**
     * Parameter order is the contract with subclasses: they cast their bindings slots in exactly
     * this order, and a swap of two TextView arguments would compile yet wire the wrong views, for
     * example the charge into the duration names.
     */
    public AbstractRatingBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.EditText etComment
            , android.widget.FrameLayout framelayout
            , cn.gavinliu.android.lib.shapedimageview.ShapedImageView ivAstrologerimg
            , android.widget.LinearLayout llCallnow
            , androidx.appcompat.widget.AppCompatRatingBar ratingBar
            , android.widget.TextView tvCharge
            , android.widget.TextView tvDemoText
            , android.widget.TextView tvastroname
            , android.widget.TextView tvclose
            , android.widget.TextView tvduration
            , android.widget.TextView tvfreemin
            , android.widget.TextView tvratetoTeldetra
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.etFeedback = etComment;
        this.reviewInput = etComment;
        this.framelayout = framelayout;
        this.profileImage = ivAstrologerimg;
        this.ivAstroProfile = ivAstrologerimg;
        this.llCallnow = llCallnow;
        this.ratingBar = ratingBar;
        this.chargeText = tvCharge;
        this.tvCallCharge = tvCharge;
        this.demoText = tvDemoText;
        this.tvDemoText = tvDemoText;
        this.nameText = tvastroname;
        this.tvAstroName = tvastroname;
        this.closeView = tvclose;
        this.btnClose = tvclose;
        this.durationText = tvduration;
        this.tvCallDuration = tvduration;
        this.freeMinutesText = tvfreemin;
        this.tvFreeMinutes = tvfreemin;
        // tvratetoTeldetra is the one view behind both submitView and btnSubmit.
        this.submitView = tvratetoTeldetra;
        this.btnSubmit = tvratetoTeldetra;
    }
}
