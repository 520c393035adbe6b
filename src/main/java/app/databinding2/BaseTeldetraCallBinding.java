/*
 * Holds typed references to thirteen views of a dialog layout and renames most of the parameters
 * it receives. The views arrive already found and cast, in constructor order. Each is stored once
 * in a final field, so every reference is fixed for the life of the binding.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of the ask-query dialog.
 */
public abstract class BaseTeldetraCallBinding extends androidx.databinding.ViewDataBinding {

    /**
     * actionIcon holds the view passed as cbother and actionLayout holds the one passed as cbself;
     * despite the names, both are RadioButtons.
     */
    public final android.widget.RadioButton actionIcon;
    public final android.widget.RadioButton actionLayout;
    public final android.widget.FrameLayout framelayout;
    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView profileImage;
    public final android.widget.TextView closeIcon;
    public final android.widget.LinearLayout askQueryLayout;
    public final android.widget.TextView balanceText;
    public final android.widget.TextView demoText;
    public final android.widget.TextView freeMinutesText;
    public final android.widget.TextView languagesText;
    public final android.widget.TextView totalMinutesText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView rateText;

    /**
     * The order of the thirteen views is the only link to the layout ids. The last seven are all
     * TextViews, so passing two of them swapped still compiles and fills the wrong fields.
     */
    public BaseTeldetraCallBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.RadioButton cbother
            , android.widget.RadioButton cbself
            , android.widget.FrameLayout framelayout
            , cn.gavinliu.android.lib.shapedimageview.ShapedImageView ivAstrologerimg
            , android.widget.TextView ivClose
            , android.widget.LinearLayout llAskquery
            , android.widget.TextView tvBalance
            , android.widget.TextView tvDemoChatPopUpText
            , android.widget.TextView tvFreeminute
            , android.widget.TextView tvLanguage
            , android.widget.TextView tvMaxcallduration
            , android.widget.TextView tvastroname
            , android.widget.TextView tvqueryrate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionIcon = cbother;
        this.actionLayout = cbself;
        this.framelayout = framelayout;
        this.profileImage = ivAstrologerimg;
        this.closeIcon = ivClose;
        this.askQueryLayout = llAskquery;
        this.balanceText = tvBalance;
        this.demoText = tvDemoChatPopUpText;
        this.freeMinutesText = tvFreeminute;
        this.languagesText = tvLanguage;
        // totalMinutesText is fed from tvMaxcallduration.
        this.totalMinutesText = tvMaxcallduration;
        this.nameText = tvastroname;
        this.rateText = tvqueryrate;
    }
}
