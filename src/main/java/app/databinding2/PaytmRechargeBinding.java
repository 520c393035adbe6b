/*
 * Binds a screen with an amount view, a promo-code card and input, a transaction list, three
 * checkboxes and several texts to AbstractFeedbackBinding. mapBindings fills sixteen slots via
 * viewIds, fifteen views are cast and passed to the base, and slot 0 is kept as the RelativeLayout
 * root. Without variables, the class only tracks a pending pass in dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;

public class PaytmRechargeBinding extends AbstractFeedbackBinding {

    /**
     * Maps the fifteen view ids to slots 1 to 15 in layout order; the root needs no entry because
     * it sits at slot 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        viewIds.put(R.id.tv_availablerecharge, 1);
        viewIds.put(R.id.tvratesign, 2);
        viewIds.put(R.id.etamount, 3);
        viewIds.put(R.id.tv_discountmsg, 4);
        viewIds.put(R.id.cardPromoCode, 5);
        viewIds.put(R.id.imgClose, 6);
        viewIds.put(R.id.tvText, 7);
        viewIds.put(R.id.rvtransaction, 8);
        viewIds.put(R.id.etpromocode, 9);
        viewIds.put(R.id.llapply, 10);
        viewIds.put(R.id.tvapply, 11);
        viewIds.put(R.id.cbpaytm, 12);
        viewIds.put(R.id.cbpayu, 13);
        viewIds.put(R.id.cbpaypal, 14);
        viewIds.put(R.id.llrecharge, 15);
    }

    public PaytmRechargeBinding(DataBindingComponent component, View root) {
        // 16 is one above the top slot, 15; a smaller count would overflow the array inside
        // mapBindings.
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, null, viewIds));
    }

    private PaytmRechargeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow id-name order (cardPromoCode, the three checkboxes, etamount,
        // etpromocode, imgClose, llapply, llrecharge, rvtransaction, then the five texts), so the
        // slots run 5, 14, 12, 13, 3, 9, 6, 10, 15, 8, 1, 4, 7, 11, 2.
        super(component, root, 0, (CardView) bindings[5]
                , (CheckBox) bindings[14]
                , (CheckBox) bindings[12]
                , (CheckBox) bindings[13]
                , (TextView) bindings[3]
                , (EditText) bindings[9]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[15]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[2]);
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to the root, and
        // invalidateAll runs last so every final field is set before a pass is scheduled.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
