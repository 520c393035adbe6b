/*
 * Holds the fourteen views of the recharge layout for subclasses, each stored twice: once under
 * its layout id name and once under a readable name. The constructor forwards component, root and
 * local field count to ViewDataBinding, then assigns each parameter to both of its fields. A pair
 * such as cardPromoCode and promoCodeCard therefore always refers to one object.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RechargeBaseBinding extends ViewDataBinding {
    /**
     * The id-named fields, from cardPromoCode to tvratesign, follow the constructor parameter
     * order exactly.
     */
    public final CardView cardPromoCode;
    public final CheckBox cbpaypal;
    public final CheckBox cbpayu;
    public final TextView etamount;
    public final EditText etpromocode;
    public final ImageView imgClose;
    public final LinearLayout llapply;
    public final LinearLayout llrecharge;
    public final RecyclerView rvtransaction;
    public final TextView tvAvailablerecharge;
    public final TextView tvDiscountmsg;
    public final TextView tvText;
    public final TextView tvapply;
    public final TextView tvratesign;
    // The same views under the names their users read.
    public final CardView promoCodeCard;
    public final CheckBox payPalCheckBox;
    public final CheckBox payUCheckBox;
    public final TextView amountInput;
    public final EditText promoCodeInput;
    public final ImageView closeImage;
    public final LinearLayout applyLayout;
    public final LinearLayout rechargeLayout;
    public final RecyclerView transactionList;
    public final TextView availableRechargeText;
    public final TextView discountMessageText;
    public final TextView infoText;
    public final TextView applyText;
    public final TextView rateSignText;

    /**
     * Parameter _recyclerview feeds rvtransaction and transactionList; every other parameter
     * carries its id-named field's name.
     */
    public RechargeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView _cardPromoCode
            , CheckBox _cbpaypal
            , CheckBox _cbpayu
            , TextView _etamount
            , EditText _etpromocode
            , ImageView _imgClose
            , LinearLayout _llapply
            , LinearLayout _llrecharge
            , RecyclerView _recyclerview
            , TextView _tvAvailablerecharge
            , TextView _tvDiscountmsg
            , TextView _tvText
            , TextView _tvapply
            , TextView _tvratesign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPromoCode = _cardPromoCode;
        this.cbpaypal = _cbpaypal;
        this.cbpayu = _cbpayu;
        this.etamount = _etamount;
        this.etpromocode = _etpromocode;
        this.imgClose = _imgClose;
        this.llapply = _llapply;
        this.llrecharge = _llrecharge;
        this.rvtransaction = _recyclerview;
        this.tvAvailablerecharge = _tvAvailablerecharge;
        this.tvDiscountmsg = _tvDiscountmsg;
        this.tvText = _tvText;
        this.tvapply = _tvapply;
        this.tvratesign = _tvratesign;
        // Because every field is final, adding a view needs both its id-name assignment and its
        // alias assignment here, or the class will not compile.
        this.promoCodeCard = _cardPromoCode;
        this.payPalCheckBox = _cbpaypal;
        this.payUCheckBox = _cbpayu;
        this.amountInput = _etamount;
        this.promoCodeInput = _etpromocode;
        this.closeImage = _imgClose;
        this.applyLayout = _llapply;
        this.rechargeLayout = _llrecharge;
        this.transactionList = _recyclerview;
        this.availableRechargeText = _tvAvailablerecharge;
        this.discountMessageText = _tvDiscountmsg;
        this.infoText = _tvText;
        this.applyText = _tvapply;
        this.rateSignText = _tvratesign;
    }

}
