/*
 * Holds the views of the report details form as public final fields, filled once through the
 * constructor by a subclass that passes the views in parameter order. Eighteen views arrive but
 * twenty fields are set, because the birth date and birth time views are each stored under two
 * fields.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of the report details form. The birth date and time carry two names because the fragment
 * and its date/time listeners read them under different names.
 */
public abstract class ProfileFormBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.RadioButton cbFemale;
    public final android.widget.RadioButton cbMale;
    public final android.widget.RadioButton cbMarried;
    public final android.widget.RadioButton cbOther;
    public final android.widget.RadioButton cbSelf;
    public final android.widget.RadioButton cbUnmarried;
    public final android.widget.TextView etBirthdate;
    public final android.widget.TextView birthDateText;
    public final android.widget.TextView etBirthplace;
    public final android.widget.TextView etBirthtime;
    public final android.widget.TextView birthTimeText;
    public final android.widget.EditText etothermobile;
    public final android.widget.EditText etOtherName;
    public final android.widget.EditText etOccupation;
    public final android.widget.EditText etQuery;
    public final android.widget.EditText etSpouseName;
    public final android.widget.LinearLayout llContinue;
    public final android.widget.LinearLayout llOtherDetails;
    public final android.widget.LinearLayout llSpouseName;
    public final androidx.recyclerview.widget.RecyclerView rvLanguages;

    /**
     * Arguments bind by position, so this order is the contract with every subclass. Field names
     * follow their own scheme, for example etothername becomes etOtherName and llmarritaldetail
     * becomes llSpouseName.
     */
    public ProfileFormBindingBase(Object bindingComponent, View root, int localFieldCount
            , android.widget.RadioButton cbfemale
            , android.widget.RadioButton cbmale
            , android.widget.RadioButton cbmarried
            , android.widget.RadioButton cbother
            , android.widget.RadioButton cbself
            , android.widget.RadioButton cbunmarried
            , android.widget.TextView etbirthdate
            , android.widget.TextView etbirthplace
            , android.widget.TextView etbirthtime
            , android.widget.EditText etothermobile
            , android.widget.EditText etothername
            , android.widget.EditText etotheroccupation
            , android.widget.EditText etquery
            , android.widget.EditText etspousename
            , android.widget.LinearLayout llContinue
            , android.widget.LinearLayout llOther
            , android.widget.LinearLayout llmarritaldetail
            , androidx.recyclerview.widget.RecyclerView rcvLanguage
    ) {
        super(bindingComponent, root, localFieldCount);
        // The six radio buttons are stored under matching names, with a capital letter after cb,
        // such as cbfemale becoming cbFemale.
        this.cbFemale = cbfemale;
        this.cbMale = cbmale;
        this.cbMarried = cbmarried;
        this.cbOther = cbother;
        this.cbSelf = cbself;
        this.cbUnmarried = cbunmarried;
        // etBirthdate and birthDateText are the same TextView object, so text set through one is
        // seen through the other. Assigning them from different parameters would split what the
        // two readers see.
        this.etBirthdate = etbirthdate;
        this.birthDateText = etbirthdate;
        this.etBirthplace = etbirthplace;
        // The birth time follows the same pairing: etBirthtime and birthTimeText both refer to the
        // etbirthtime view.
        this.etBirthtime = etbirthtime;
        this.birthTimeText = etbirthtime;
        this.etothermobile = etothermobile;
        this.etOtherName = etothername;
        this.etOccupation = etotheroccupation;
        this.etQuery = etquery;
        this.etSpouseName = etspousename;
        this.llContinue = llContinue;
        // llOther becomes llOtherDetails and rcvLanguage becomes rvLanguages.
        this.llOtherDetails = llOther;
        this.llSpouseName = llmarritaldetail;
        this.rvLanguages = rcvLanguage;
    }
}
