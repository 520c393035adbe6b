/*
 * Keeps the nineteen views of the ask-query form as final fields, three of them also stored under
 * a second name, for twenty-two fields; a subclass supplies them in constructor order.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of the ask-query form. Some views carry two names because two of its users read them under
 * different names (the fragment and its date/time listeners).
 */
public abstract class AskQueryBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.RadioButton femaleRadio;
    public final android.widget.RadioButton maleRadio;
    public final android.widget.RadioButton marriedRadio;
    public final android.widget.RadioButton otherRadio;
    public final android.widget.RadioButton selfRadio;
    public final android.widget.RadioButton unmarriedRadio;
    /**
     * birthDateEdit and tvDate hold the same view, as do birthTimeEdit and tvTime; these two and
     * birthPlaceEdit are typed TextView, not EditText, so callers get only TextView methods on
     * them.
     */
    public final android.widget.TextView birthDateEdit;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView birthPlaceEdit;
    public final android.widget.TextView birthTimeEdit;
    public final android.widget.TextView tvTime;
    /**
     * etothermobile keeps its parameter name; every other field is renamed from its parameter.
     */
    public final android.widget.EditText etothermobile;
    public final android.widget.EditText otherNameEdit;
    public final android.widget.EditText occupationEdit;
    public final android.widget.EditText queryEdit;
    public final android.widget.EditText spouseNameEdit;
    public final android.widget.LinearLayout askQueryLayout;
    public final android.widget.LinearLayout otherDetails;
    public final android.widget.LinearLayout spouseLayout;
    /**
     * categorySpinner and spinnerCategory are the one Spinner passed as spinCategory.
     */
    public final android.widget.Spinner categorySpinner;
    public final android.widget.Spinner spinnerCategory;
    /**
     * nameText is filled from tvqueryfor.
     */
    public final android.widget.TextView nameText;

    /**
     * Six RadioButton parameters in a row, and the runs of TextView and EditText after them, are
     * matched by position only, so a swap in a subclass call compiles and binds the wrong view.
     */
    public AskQueryBindingBase(Object bindingComponent, View root, int localFieldCount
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
            , android.widget.LinearLayout llAskquery
            , android.widget.LinearLayout llOther
            , android.widget.LinearLayout llmarritaldetail
            , android.widget.Spinner spinCategory
            , android.widget.TextView tvqueryfor
    ) {
        super(bindingComponent, root, localFieldCount);
        this.femaleRadio = cbfemale;
        this.maleRadio = cbmale;
        this.marriedRadio = cbmarried;
        this.otherRadio = cbother;
        this.selfRadio = cbself;
        this.unmarriedRadio = cbunmarried;
        this.birthDateEdit = etbirthdate;
        this.tvDate = etbirthdate;
        this.birthPlaceEdit = etbirthplace;
        this.birthTimeEdit = etbirthtime;
        this.tvTime = etbirthtime;
        this.etothermobile = etothermobile;
        this.otherNameEdit = etothername;
        this.occupationEdit = etotheroccupation;
        this.queryEdit = etquery;
        this.spouseNameEdit = etspousename;
        // llAskquery, llOther and llmarritaldetail become askQueryLayout, otherDetails and
        // spouseLayout.
        this.askQueryLayout = llAskquery;
        this.otherDetails = llOther;
        this.spouseLayout = llmarritaldetail;
        this.categorySpinner = spinCategory;
        this.spinnerCategory = spinCategory;
        this.nameText = tvqueryfor;
    }
}
