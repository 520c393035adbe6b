/*
 * Holds typed references to the twelve views of a card layout so that callers can reach them
 * directly. A concrete subclass finds the views in the inflated tree and passes them to the
 * constructor in a fixed positional order. The constructor hands the root and the observed-field
 * count to ViewDataBinding, then stores each view in a public final field.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of a favourite teldetra card.
 */
public abstract class TeldetraCardBindingBase extends androidx.databinding.ViewDataBinding {

    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView profileImage;
    public final android.widget.ImageView stampImage;
    public final android.widget.LinearLayout profileView;
    public final android.widget.LinearLayout followView;
    public final androidx.recyclerview.widget.RecyclerView skillsList;
    public final android.widget.TextView skillsText;
    public final android.widget.TextView experienceText;
    public final android.widget.TextView followLabel;
    public final android.widget.TextView languagesText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView ratersText;
    public final android.widget.TextView ratingsText;

    /**
     * Parameters are matched by position, not by name. imgTeldetra goes to profileImage, ivBadge
     * to stampImage, llfollow to followView, and so on. If a caller swaps two arguments of the
     * same type, the code still compiles but wires the wrong view.
     */
    public TeldetraCardBindingBase(Object bindingComponent, View root, int localFieldCount
            , cn.gavinliu.android.lib.shapedimageview.ShapedImageView imgTeldetra
            , android.widget.ImageView ivBadge
            , android.widget.LinearLayout llMain
            , android.widget.LinearLayout llfollow
            , androidx.recyclerview.widget.RecyclerView rcvSkills
            , android.widget.TextView tvSkills
            , android.widget.TextView tvexp
            , android.widget.TextView tvfollow
            , android.widget.TextView tvlang
            , android.widget.TextView tvname
            , android.widget.TextView tvraters
            , android.widget.TextView tvratting
    ) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = imgTeldetra;
        this.stampImage = ivBadge;
        this.profileView = llMain;
        this.followView = llfollow;
        this.skillsList = rcvSkills;
        this.skillsText = tvSkills;
        this.experienceText = tvexp;
        this.followLabel = tvfollow;
        this.languagesText = tvlang;
        this.nameText = tvname;
        this.ratersText = tvraters;
        this.ratingsText = tvratting;
    }
}
