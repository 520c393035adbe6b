/*
 * Binds the recharge dialog layout and gives code only its root view. mapBindings is given a null
 * id map and size 1, so it fills just the root slot. The constructor keeps the root as
 * mboundView0, tags it with this binding and schedules a rebind that does nothing but clear
 * dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds dialog_recharge (root LinearLayout, tagged "layout/dialog_recharge_0"). No code reads a view of it.
 */
public class RechargePaymentBinding extends ViewDataBinding {

    // The layout has no view ids to map; index 0 is the root.
    public static final SparseIntArray sViewsWithIds = null;
    public final android.widget.LinearLayout mboundView0;

    public RechargePaymentBinding(DataBindingComponent bindingComponent, View root) {
        // Size 1 covers only index 0. Adding an id-mapped view would need both a non-null
        // sViewsWithIds and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private RechargePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Extends ViewDataBinding directly with localFieldCount 0, so no observable fields are
        // tracked.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
