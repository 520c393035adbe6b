/*
 * Builds the binding for a layout with a root and two id-tagged views, and carries no variables or
 * expressions. The public constructor walks the view tree once through mapBindings. The private
 * one casts the found views into the superclass and marks everything dirty. The dirty-flag methods
 * then run a binding pass that only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

/**
 * Binds fragment_call_history (root RelativeLayout, tagged "layout/fragment_call_history_0") into BaseListBinding.
 */
public class CallHistoryBinding extends BaseListBinding {

    // View ids mapped to their index in the bindings array; index 0 is the root.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id's value is its slot in the bindings array. For example, the view with
        // R.id.rvCallHistory lands in bindings[2] and becomes the superclass's second view
        // argument.
        sViewsWithIds.put(R.id.llnocall, 1);
        sViewsWithIds.put(R.id.rvCallHistory, 2);
    }
    public final android.widget.RelativeLayout mboundView0;

    public CallHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers the root at index 0 and the two ids; null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CallHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag was only needed by mapBindings to place the root at index 0, so it is
        // cleared here.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be found from that
        // view later.
        setRootTag(root);
        // By now the field initializer has set dirtyFlags to all ones; invalidateAll narrows it to
        // 1 and asks for the first binding pass.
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
