/*
 * Binds the recharge layout to RechargeBaseBinding. The public constructor has mapBindings fill
 * fifteen slots from viewIds, and the private one casts slots 1 to 14 into the base's fields and
 * keeps slot 0 as the RelativeLayout root. The layout declares no variables, so setVariable
 * rejects every id and executeBindings only clears dirtyFlags.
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

public class RechargeBinding extends RechargeBaseBinding {

    /**
     * Maps fourteen ids to slots 1 to 14. Unlike the sixteen-slot layout, there are two
     * checkboxes, cbpaypal and cbpayu.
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
        viewIds.put(R.id.cbpaypal, 12);
        viewIds.put(R.id.cbpayu, 13);
        viewIds.put(R.id.llrecharge, 14);
    }

    public RechargeBinding(DataBindingComponent component, View root) {
        // 15 is one more than the top slot, 14, so every mapped index fits in the array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, viewIds));
    }

    private RechargeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow id-name order (cardPromoCode, cbpaypal, cbpayu, etamount, etpromocode,
        // imgClose, llapply, llrecharge, rvtransaction, then the five texts), so the slots run 5,
        // 12, 13, 3, 9, 6, 10, 14, 8, 1, 4, 7, 11, 2.
        super(component, root, 0, (CardView) bindings[5]
                , (CheckBox) bindings[12]
                , (CheckBox) bindings[13]
                , (TextView) bindings[3]
                , (EditText) bindings[9]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[14]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[2]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first pass is scheduled only after every final field is assigned.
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
