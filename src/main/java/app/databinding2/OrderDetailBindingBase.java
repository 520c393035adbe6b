/*
 * Holds the views of the query detail screen as public final fields, so callers reach them
 * directly instead of looking them up by id. A subclass finds the views in the inflated layout and
 * passes them to the one constructor in a fixed order. The constructor stores each view once,
 * often under a field name that differs from its parameter name. Nothing here sets text or reacts
 * to data; callers fill the twenty-six views themselves.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of the query detail screen: the teldetra, the order and the details the query was asked for.
 */
public abstract class OrderDetailBindingBase extends androidx.databinding.ViewDataBinding {

    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView ivProfile;
    public final android.widget.LinearLayout layoutChat;
    public final android.widget.LinearLayout layoutGoToChat;
    public final android.widget.LinearLayout llMainview;
    public final android.widget.LinearLayout llquery;
    public final android.widget.LinearLayout layoutSpouse;
    public final android.widget.TextView tvDemoChat;
    public final android.widget.TextView tvStatusMessage;
    public final android.widget.TextView tvCost;
    public final android.widget.TextView tvDuration;
    public final android.widget.TextView tvFreeMin;
    public final android.widget.TextView tvAstroDetails;
    public final android.widget.TextView tvgotochat;
    public final android.widget.TextView tvAstroName;
    public final android.widget.TextView tvCreatedDate;
    public final android.widget.TextView tvOrderId;
    public final android.widget.TextView tvBirthDate;
    public final android.widget.TextView tvBirthPlace;
    public final android.widget.TextView tvBirthTime;
    public final android.widget.TextView tvGender;
    public final android.widget.TextView tvMaritalStatus;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvOccupation;
    public final android.widget.TextView tvSpouseName;
    public final android.widget.TextView tvQuery;
    public final android.widget.TextView tvStatus;

    /**
     * Arguments are matched by position, not by name, so a subclass must pass views in exactly
     * this order. Inserting or reordering a parameter of the same type would still compile but
     * shift later views into the wrong fields. No argument is checked for null, so a null passed
     * in stays null in its field.
     */
    public OrderDetailBindingBase(Object bindingComponent, View root, int localFieldCount
            , cn.gavinliu.android.lib.shapedimageview.ShapedImageView imgTeldetra
            , android.widget.LinearLayout llBottom
            , android.widget.LinearLayout llGotochat
            , android.widget.LinearLayout llMainview
            , android.widget.LinearLayout llquery
            , android.widget.LinearLayout llspousename
            , android.widget.TextView tvDemoText
            , android.widget.TextView tvTimeleft
            , android.widget.TextView tvcategory
            , android.widget.TextView tvduration
            , android.widget.TextView tvfreemin
            , android.widget.TextView tvgenderdob
            , android.widget.TextView tvgotochat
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
        // Passes localFieldCount on to ViewDataBinding as the number of observable fields it
        // tracks for this binding.
        super(bindingComponent, root, localFieldCount);
        // The imgTeldetra picture is stored as ivProfile, llBottom as layoutChat, and llspousename
        // as layoutSpouse.
        this.ivProfile = imgTeldetra;
        this.layoutChat = llBottom;
        this.layoutGoToChat = llGotochat;
        this.llMainview = llMainview;
        this.llquery = llquery;
        this.layoutSpouse = llspousename;
        this.tvDemoChat = tvDemoText;
        // tvTimeleft is kept as tvStatusMessage and tvcategory as tvCost, so searching for the
        // layout's id names will not find these fields.
        this.tvStatusMessage = tvTimeleft;
        this.tvCost = tvcategory;
        this.tvDuration = tvduration;
        this.tvFreeMin = tvfreemin;
        // tvgenderdob goes to tvAstroDetails and tvname goes to tvAstroName; the separate tvName
        // field below holds tvothername.
        this.tvAstroDetails = tvgenderdob;
        this.tvgotochat = tvgotochat;
        this.tvAstroName = tvname;
        this.tvCreatedDate = tvorderdate;
        this.tvOrderId = tvorderid;
        // Each tvother parameter is stored without the other prefix, for example tvotherbirthdate
        // becomes tvBirthDate and tvotherspaousename becomes tvSpouseName.
        this.tvBirthDate = tvotherbirthdate;
        this.tvBirthPlace = tvotherbirthplace;
        this.tvBirthTime = tvotherbirthtime;
        this.tvGender = tvothergender;
        this.tvMaritalStatus = tvothermaritalstatus;
        this.tvName = tvothername;
        this.tvOccupation = tvotheroccupation;
        this.tvSpouseName = tvotherspaousename;
        this.tvQuery = tvquery;
        this.tvStatus = tvstatus;
    }
}
