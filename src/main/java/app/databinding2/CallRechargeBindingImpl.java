/*
 * Builds the binding for a layout whose root holds seven id-tagged views and that has no
 * variables. The public constructor maps ids to array slots through mapBindings. The private one
 * casts slots 1 to 7 into the seven-view base constructor in order and keeps the root. The
 * overridden dirty-flag methods only track whether the single, empty binding pass is still
 * pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

/**
 * Binds dialog_balance (root RelativeLayout, tagged "layout/dialog_balance_0") into BalanceDialogBinding.
 */
public class CallRechargeBindingImpl extends BalanceDialogBinding {

    // View ids mapped to their index in the bindings array; index 0 is the root.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the base constructor's parameter order. For example, R.id.tv_balance
        // maps to 5, so bindings[5] is the fifth view passed and ends up in both minBalanceText
        // and tvMinBalance.
        sViewsWithIds.put(R.id.iv_astrologerimg, 1);
        sViewsWithIds.put(R.id.tvastroname, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tvcallrate, 4);
        sViewsWithIds.put(R.id.tv_balance, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.llrecharge, 7);
    }
    public final android.widget.RelativeLayout mboundView0;

    public CallRechargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at index 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CallRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones value from the field initializer is replaced by 1 here, and requestRebind
        // runs after the lock is released.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
