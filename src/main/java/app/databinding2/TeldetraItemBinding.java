/*
 * Carries ten views of a card layout as public final fields. The constructor fills them once from
 * arguments that a subclass supplies in positional order, after ViewDataBinding has taken the
 * root.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of a teldetra card on the home screen.
 */
public abstract class TeldetraItemBinding extends androidx.databinding.ViewDataBinding {

    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView profileImage;
    public final android.widget.ImageView stampImage;
    public final android.widget.LinearLayout profileView;
    public final androidx.recyclerview.widget.RecyclerView skillsList;
    public final android.widget.TextView experienceText;
    public final android.widget.TextView languagesText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView skillsText;
    public final android.widget.TextView ratersText;
    public final android.widget.TextView ratingsText;

    /**
     * Arguments of the same type are told apart only by position. For example, the ninth and
     * tenth, tvTotalraters and tvTotalratings, go to ratersText and ratingsText, and swapping them
     * would still compile.
     */
    public TeldetraItemBinding(Object bindingComponent, View root, int localFieldCount
            , cn.gavinliu.android.lib.shapedimageview.ShapedImageView imgTeldetra
            , android.widget.ImageView ivBadge
            , android.widget.LinearLayout llMain
            , androidx.recyclerview.widget.RecyclerView rcvSkills
            , android.widget.TextView tvExperience
            , android.widget.TextView tvLang
            , android.widget.TextView tvName
            , android.widget.TextView tvSkills
            , android.widget.TextView tvTotalraters
            , android.widget.TextView tvTotalratings
    ) {
        // localFieldCount is forwarded untouched; it tells ViewDataBinding how many observable
        // fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.profileImage = imgTeldetra;
        this.stampImage = ivBadge;
        this.profileView = llMain;
        this.skillsList = rcvSkills;
        this.experienceText = tvExperience;
        this.languagesText = tvLang;
        this.nameText = tvName;
        this.skillsText = tvSkills;
        this.ratersText = tvTotalraters;
        this.ratingsText = tvTotalratings;
    }
}
