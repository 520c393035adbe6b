/*
 * Holds the views of a birth-details form for data binding: two gender radio buttons, text views
 * for birth date, place and time, three input fields for another person's name, mobile and
 * occupation, and a call-now container. Each view is kept in two final fields, one under its
 * layout-style name and one under a readable alias, and both point to the same object. A subclass
 * finds the views in the inflated layout and passes them positionally into the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBirthDetailsBinding extends ViewDataBinding {
    public final RadioButton cbfemale;
    public final RadioButton cbmale;
    public final TextView etbirthdate;
    public final TextView etbirthplace;
    public final TextView etbirthtime;
    public final EditText etothermobile;
    public final EditText etothername;
    public final EditText etotheroccupation;
    public final LinearLayout llCallnow;
    // The same views under the names their users read.
    public final TextView birthDateText;
    public final TextView birthPlaceText;
    public final TextView birthTimeText;
    public final LinearLayout callNowLayout;
    public final RadioButton femaleRadio;
    public final RadioButton maleRadio;
    public final EditText otherMobileInput;
    public final EditText otherNameInput;
    public final EditText otherOccupationInput;

    /**
     * The arguments are matched by position and typed only by widget class, so passing
     * etbirthplace where etbirthdate belongs still compiles; a subclass must follow this exact
     * order.
     */
    public BaseBirthDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton cbfemale
        , RadioButton cbmale
        , TextView etbirthdate
        , TextView etbirthplace
        , TextView etbirthtime
        , EditText etothermobile
        , EditText etothername
        , EditText etotheroccupation
        , LinearLayout llCallnow
        , LinearLayout llOther
        , TextView tvCallnow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbfemale = cbfemale;
        this.cbmale = cbmale;
        this.etbirthdate = etbirthdate;
        this.etbirthplace = etbirthplace;
        this.etbirthtime = etbirthtime;
        this.etothermobile = etothermobile;
        this.etothername = etothername;
        this.etotheroccupation = etotheroccupation;
        this.llCallnow = llCallnow;
        // The aliases take the same parameters rather than new views, so text set through
        // birthDateText is what etbirthdate shows.
        this.birthDateText = etbirthdate;
        this.birthPlaceText = etbirthplace;
        this.birthTimeText = etbirthtime;
        this.callNowLayout = llCallnow;
        this.femaleRadio = cbfemale;
        this.maleRadio = cbmale;
        this.otherMobileInput = etothermobile;
        this.otherNameInput = etothername;
        this.otherOccupationInput = etotheroccupation;
    }
}
