package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the consultation form. It holds the boy's and girl's name, birth date, time and
 * place, the query text, the continue button and the language list.
 */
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

    /**
     * Subclasses pass views in this order, which lists place before time. A subclass that follows
     * its own map order, where time comes first, would swap the two.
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
    }
}
