/*
 * Gathers twenty-one views of a detail layout into public final fields: a ShapedImageView, two
 * LinearLayouts and eighteen TextViews. The constructor passes the root and the field count to
 * ViewDataBinding, then copies every argument into its field once. Nothing here reads or changes
 * the views.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of the call detail screen.
 */
public abstract class TeldetraOrderBaseBinding extends androidx.databinding.ViewDataBinding {

    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView profileImage;
    public final android.widget.LinearLayout llMainview;
    public final android.widget.LinearLayout llspousename;
    public final android.widget.TextView demoCallText;
    public final android.widget.TextView costText;
    public final android.widget.TextView durationText;
    public final android.widget.TextView freeMinText;
    public final android.widget.TextView genderBirthDateText;
    public final android.widget.TextView userNameText;
    public final android.widget.TextView createdAtText;
    public final android.widget.TextView historyIdText;
    public final android.widget.TextView birthDateText;
    public final android.widget.TextView birthPlaceText;
    public final android.widget.TextView birthTimeText;
    public final android.widget.TextView genderText;
    public final android.widget.TextView tvothermaritalstatus;
    public final android.widget.TextView nameText;
    public final android.widget.TextView occupationText;
    public final android.widget.TextView tvotherspaousename;
    public final android.widget.TextView tvquery;
    public final android.widget.TextView leg2StatusText;

    /**
     * Eighteen consecutive TextView parameters make position the only link to a field. Several
     * parameter names also differ from the field they feed, so a subclass must follow this exact
     * order rather than the names.
     */
    public TeldetraOrderBaseBinding(Object bindingComponent, View root, int localFieldCount
            , cn.gavinliu.android.lib.shapedimageview.ShapedImageView imgTeldetra
            , android.widget.LinearLayout llMainview
            , android.widget.LinearLayout llspousename
            , android.widget.TextView tvDemoText
            , android.widget.TextView tvcategory
            , android.widget.TextView tvduration
            , android.widget.TextView tvfreemin
            , android.widget.TextView tvgenderdob
            , android.widget.TextView tvname
            , android.widget.TextView tvorderdate
            , android.widget.TextView tvorderid
            , android.widget.TextView tvotherbirthdate
            , android.widget.TextView tvotherbirthplace
            , android.widget.TextView tvotherbirthtime
            , android.widget.TextView tvothergender
            , android.widget.TextView tvothermaritalstatus
            , android.widget.TextView tvothername
            , android.widget.TextView tvotheroccupation
            , android.widget.TextView tvotherspaousename
            , android.widget.TextView tvquery
            , android.widget.TextView tvstatus
    ) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = imgTeldetra;
        this.llMainview = llMainview;
        this.llspousename = llspousename;
        this.demoCallText = tvDemoText;
        // tvcategory is stored as costText.
        this.costText = tvcategory;
        this.durationText = tvduration;
        this.freeMinText = tvfreemin;
        this.genderBirthDateText = tvgenderdob;
        // tvname feeds userNameText, while tvothername, further down, feeds nameText. Keep the two
        // apart when reading by field name.
        this.userNameText = tvname;
        // tvorderdate and tvorderid become createdAtText and historyIdText.
        this.createdAtText = tvorderdate;
        this.historyIdText = tvorderid;
        this.birthDateText = tvotherbirthdate;
        this.birthPlaceText = tvotherbirthplace;
        this.birthTimeText = tvotherbirthtime;
        this.genderText = tvothergender;
        // tvothermaritalstatus, tvotherspaousename and tvquery keep their parameter names as field
        // names. The other tvother arguments are stored under different names.
        this.tvothermaritalstatus = tvothermaritalstatus;
        this.nameText = tvothername;
        this.occupationText = tvotheroccupation;
        this.tvotherspaousename = tvotherspaousename;
        this.tvquery = tvquery;
        // tvstatus ends up in leg2StatusText.
        this.leg2StatusText = tvstatus;
    }
}
