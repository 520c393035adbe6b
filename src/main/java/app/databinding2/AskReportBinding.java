/*
 * Stores the seven views of the ask-report dialog as final fields, one name each, renamed from the
 * parameters a subclass passes in order.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of the ask-report dialog.
 */
public abstract class AskReportBinding extends androidx.databinding.ViewDataBinding {

    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView profileImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView reportTypeText;
    public final android.widget.TextView reportRateText;
    public final android.widget.TextView walletBalanceText;
    /**
     * closeIcon is a TextView, taken from the ivClose parameter.
     */
    public final android.widget.TextView closeIcon;
    public final android.widget.LinearLayout askReportLayout;

    /**
     * The four TextView parameters after tvastroname are matched by position only; a swapped pair
     * would compile and bind, for example, the rate view into reportTypeText.
     */
    public AskReportBinding(Object bindingComponent, View root, int localFieldCount
            , cn.gavinliu.android.lib.shapedimageview.ShapedImageView ivAstrologerimg
            , android.widget.TextView tvastroname
            , android.widget.TextView tvReporttype
            , android.widget.TextView tvReportrate
            , android.widget.TextView tvBalance
            , android.widget.TextView ivClose
            , android.widget.LinearLayout llAskreport
    ) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = ivAstrologerimg;
        this.nameText = tvastroname;
        this.reportTypeText = tvReporttype;
        this.reportRateText = tvReportrate;
        this.walletBalanceText = tvBalance;
        this.closeIcon = ivClose;
        this.askReportLayout = llAskreport;
    }
}
