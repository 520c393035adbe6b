/*
 * Holds the views of a consultation form for data binding: name, birth date, birth time and birth
 * place for a boy and for a girl, a free-text query, a continue container and a language list.
 * Every view sits in two final fields that hold the same reference, a layout-style name and a
 * readable alias. A subclass maps the views from the inflated layout and passes them in the
 * constructor's parameter order.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseConsultationFormBinding extends ViewDataBinding {
    public final TextView etboybirthdate;
    public final TextView etboybirthplace;
    public final TextView etboybirthtime;
    public final EditText etboyname;
    public final TextView etgirlbirthdate;
    public final TextView etgirlbirthplace;
    public final TextView etgirlbirthtime;
    public final EditText etgirlname;
    public final EditText etquery;
    public final LinearLayout llContinue;
    public final RecyclerView rcvLanguage;
    // The same views under the names their users read.
    public final TextView boyBirthDateText;
    public final TextView boyBirthPlaceText;
    public final TextView boyBirthTimeText;
    public final EditText boyNameInput;
    public final TextView girlBirthDateText;
    public final TextView girlBirthPlaceText;
    public final TextView girlBirthTimeText;
    public final EditText girlNameInput;
    public final EditText queryInput;
    public final LinearLayout continueLayout;
    public final RecyclerView languageList;

    /**
     * Only the names and the query are EditTexts; the six birth fields are plain TextViews, so
     * swapping two of them, for example etboybirthtime and etgirlbirthtime, compiles and ties each
     * field to the other view.
     */
    public BaseConsultationFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView etboybirthdate
        , TextView etboybirthplace
        , TextView etboybirthtime
        , EditText etboyname
        , TextView etgirlbirthdate
        , TextView etgirlbirthplace
        , TextView etgirlbirthtime
        , EditText etgirlname
        , EditText etquery
        , LinearLayout llContinue
        , RecyclerView rcvLanguage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etboybirthdate = etboybirthdate;
        this.etboybirthplace = etboybirthplace;
        this.etboybirthtime = etboybirthtime;
        this.etboyname = etboyname;
        this.etgirlbirthdate = etgirlbirthdate;
        this.etgirlbirthplace = etgirlbirthplace;
        this.etgirlbirthtime = etgirlbirthtime;
        this.etgirlname = etgirlname;
        this.etquery = etquery;
        this.llContinue = llContinue;
        this.rcvLanguage = rcvLanguage;
        // Each alias is assigned from the same parameter as its layout-style field, so
        // boyNameInput and etboyname are one EditText and either can be read.
        this.boyBirthDateText = etboybirthdate;
        this.boyBirthPlaceText = etboybirthplace;
        this.boyBirthTimeText = etboybirthtime;
        this.boyNameInput = etboyname;
        this.girlBirthDateText = etgirlbirthdate;
        this.girlBirthPlaceText = etgirlbirthplace;
        this.girlBirthTimeText = etgirlbirthtime;
        this.girlNameInput = etgirlname;
        this.queryInput = etquery;
        this.continueLayout = llContinue;
        this.languageList = rcvLanguage;
    }
}
