/*
 * Holds typed references to the seven views of one dialog layout, and exposes each view under two
 * field names. A subclass finds the views, casts them and passes them to the constructor in a
 * fixed order. The constructor stores every view twice, and no field changes afterwards because
 * all fourteen are final.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of the insufficient-balance dialog. Its users (BalanceDialog, and BalanceDialog2 with
 * ReportBalanceDialog) read the same views under two sets of names.
 */
public abstract class BalanceDialogBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Fields come in pairs, starting with profileImage and imageProfile. Both fields of a pair
     * point to one view object, so text or visibility set through one name is what the other name
     * sees.
     */
    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView profileImage;
    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView imageProfile;
    public final android.widget.TextView nameText;
    public final android.widget.TextView tvName;
    public final android.widget.TextView titleText;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView callRateText;
    public final android.widget.TextView tvRate;
    public final android.widget.TextView minBalanceText;
    public final android.widget.TextView tvMinBalance;
    public final android.widget.TextView closeIcon;
    public final android.widget.TextView ivClose;
    public final android.widget.LinearLayout rechargeLayout;
    public final android.widget.LinearLayout llrecharge;

    /**
     * Parameters are positional, so the subclass must pass its cast views in exactly this order.
     * Five TextViews sit next to each other, so a swap among them would still compile.
     */
    public BalanceDialogBinding(Object bindingComponent, View root, int localFieldCount
            , cn.gavinliu.android.lib.shapedimageview.ShapedImageView ivAstrologerimg
            , android.widget.TextView tvastroname
            , android.widget.TextView tvTitle
            , android.widget.TextView tvcallrate
            , android.widget.TextView tvBalance
            , android.widget.TextView ivClose
            , android.widget.LinearLayout llrecharge
    ) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = ivAstrologerimg;
        this.imageProfile = ivAstrologerimg;
        this.nameText = tvastroname;
        this.tvName = tvastroname;
        this.titleText = tvTitle;
        this.tvTitle = tvTitle;
        this.callRateText = tvcallrate;
        this.tvRate = tvcallrate;
        this.minBalanceText = tvBalance;
        this.tvMinBalance = tvBalance;
        this.closeIcon = ivClose;
        this.ivClose = ivClose;
        this.rechargeLayout = llrecharge;
        this.llrecharge = llrecharge;
    }
}
