/*
 * Holds three TextViews for date, status and price, each stored in two final fields assigned from
 * one parameter. As a result tvdate and firstText, tvstatus and subtitleText, and price and
 * amountText are always the same object.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderSummaryBaseBinding extends ViewDataBinding {

    public final TextView tvdate;
    public final TextView tvstatus;
    public final TextView price;
    // The same views under the names their users read.
    public final TextView firstText;
    public final TextView subtitleText;
    public final TextView amountText;

    public OrderSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView _tvdate
            , TextView _tvstatus
            , TextView _tvprice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvdate = _tvdate;
        this.tvstatus = _tvstatus;
        this.price = _tvprice;
        this.firstText = _tvdate;
        this.subtitleText = _tvstatus;
        this.amountText = _tvprice;
    }

}
