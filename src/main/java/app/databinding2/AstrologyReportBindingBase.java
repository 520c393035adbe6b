/*
 * Stores the thirty-two views of the report detail screen as final fields, each under one name
 * mostly renamed from its parameter; a subclass casts its mapped views and passes them in
 * constructor order. The renaming groups the views by role: the teldetra header, the order row,
 * the views prefixed other under plain names, the first and second views of a match report, and
 * the bottom action and status rows.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of the report detail screen: the teldetra, the order, and the details of one person or of
 * the two persons of a match report.
 */
public abstract class AstrologyReportBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * ivTeldetraImage, tvTeldetraName and tvTeldetraInfo come from imgTeldetra, tvname and
     * tvgenderdob, so the plain tvName further down is a different view.
     */
    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView ivTeldetraImage;
    public final android.widget.TextView tvTeldetraName;
    public final android.widget.TextView tvTeldetraInfo;
    /**
     * tvRequestId and tvCreatedDate take the tvorderid and tvorderdate views.
     */
    public final android.widget.TextView tvRequestId;
    public final android.widget.TextView tvCreatedDate;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvDuration;
    public final android.widget.TextView tvCost;
    public final android.widget.LinearLayout singleReportLayout;
    /**
     * Fields tvName through tvOccupation are filled from the parameters prefixed other, for
     * example tvothername becomes tvName and tvotherbirthdate becomes tvBirthDate.
     */
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvGender;
    public final android.widget.LinearLayout maritalDetailLayout;
    public final android.widget.TextView tvMaritalStatus;
    public final android.widget.TextView tvBirthDate;
    public final android.widget.TextView tvBirthTime;
    public final android.widget.TextView tvBirthPlace;
    public final android.widget.TextView tvOccupation;
    public final android.widget.LinearLayout matchReportLayout;
    /**
     * The first and second name, birth date, time and place views keep their parameter names apart
     * from capitalisation.
     */
    public final android.widget.TextView tvFirstName;
    public final android.widget.TextView tvFirstBirthDate;
    public final android.widget.TextView tvFirstBirthTime;
    public final android.widget.TextView tvFirstBirthPlace;
    public final android.widget.TextView tvSecondName;
    public final android.widget.TextView tvSecondBirthDate;
    public final android.widget.TextView tvSecondBirthTime;
    public final android.widget.TextView tvSecondBirthPlace;
    public final android.widget.TextView tvQuery;
    /**
     * reportActionLayout holds llBottom; llGotoreport, like tvCost, keeps its parameter name.
     */
    public final android.widget.LinearLayout reportActionLayout;
    public final android.widget.LinearLayout llGotoreport;
    public final android.widget.TextView tvGotoReport;
    public final android.widget.LinearLayout statusMessageLayout;
    public final android.widget.TextView tvStatusMessage;

    /**
     * Thirty-two positional parameters, most of them TextView, must come in this order, and a swap
     * of two TextView arguments compiles but binds the wrong view. For example the ninth argument
     * is llSinglereport, so a subclass passing its slot 9 view there gets it as
     * singleReportLayout.
     */
    public AstrologyReportBindingBase(Object bindingComponent, View root, int localFieldCount
            , cn.gavinliu.android.lib.shapedimageview.ShapedImageView imgTeldetra
            , android.widget.TextView tvname
            , android.widget.TextView tvgenderdob
            , android.widget.TextView tvorderid
            , android.widget.TextView tvorderdate
            , android.widget.TextView tvstatus
            , android.widget.TextView tvduration
            , android.widget.TextView tvCost
            , android.widget.LinearLayout llSinglereport
            , android.widget.TextView tvothername
            , android.widget.TextView tvothergender
            , android.widget.LinearLayout llmarritaldetail
            , android.widget.TextView tvothermaritalstatus
            , android.widget.TextView tvotherbirthdate
            , android.widget.TextView tvotherbirthtime
            , android.widget.TextView tvotherbirthplace
            , android.widget.TextView tvotheroccupation
            , android.widget.LinearLayout llMatchreport
            , android.widget.TextView tvfirstname
            , android.widget.TextView tvfirstbirthdate
            , android.widget.TextView tvfirstbirthtime
            , android.widget.TextView tvfirstbirthplace
            , android.widget.TextView tvsecondname
            , android.widget.TextView tvsecondbirthdate
            , android.widget.TextView tvsecondbirthtime
            , android.widget.TextView tvsecondbirthplace
            , android.widget.TextView tvquery
            , android.widget.LinearLayout llBottom
            , android.widget.LinearLayout llGotoreport
            , android.widget.TextView tvgotoreport
            , android.widget.LinearLayout llStatusmessage
            , android.widget.TextView tvStatusmessage
    ) {
        super(bindingComponent, root, localFieldCount);
        // Each assignment stores a reference, so a field and the view in the subclass's bindings
        // array are the same object.
        this.ivTeldetraImage = imgTeldetra;
        this.tvTeldetraName = tvname;
        this.tvTeldetraInfo = tvgenderdob;
        this.tvRequestId = tvorderid;
        this.tvCreatedDate = tvorderdate;
        this.tvStatus = tvstatus;
        this.tvDuration = tvduration;
        this.tvCost = tvCost;
        this.singleReportLayout = llSinglereport;
        this.tvName = tvothername;
        this.tvGender = tvothergender;
        this.maritalDetailLayout = llmarritaldetail;
        this.tvMaritalStatus = tvothermaritalstatus;
        this.tvBirthDate = tvotherbirthdate;
        this.tvBirthTime = tvotherbirthtime;
        this.tvBirthPlace = tvotherbirthplace;
        this.tvOccupation = tvotheroccupation;
        this.matchReportLayout = llMatchreport;
        this.tvFirstName = tvfirstname;
        this.tvFirstBirthDate = tvfirstbirthdate;
        this.tvFirstBirthTime = tvfirstbirthtime;
        this.tvFirstBirthPlace = tvfirstbirthplace;
        this.tvSecondName = tvsecondname;
        this.tvSecondBirthDate = tvsecondbirthdate;
        this.tvSecondBirthTime = tvsecondbirthtime;
        this.tvSecondBirthPlace = tvsecondbirthplace;
        this.tvQuery = tvquery;
        this.reportActionLayout = llBottom;
        this.llGotoreport = llGotoreport;
        this.tvGotoReport = tvgotoreport;
        this.statusMessageLayout = llStatusmessage;
        this.tvStatusMessage = tvStatusmessage;
    }
}
