/*
 * Connects the inflated skill screen layout to TabLayoutBindingBase, whose only field is the tab
 * layout. mapBindings finds the root and the tabLayout view, and the constructor passes the tab
 * layout up. It keeps the root LinearLayout as mboundView0, attaches this binding to the root and
 * schedules a rebind that only clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

/**
 * Binds activity_skill (root LinearLayout, tagged "layout/activity_skill_0") into TabLayoutBindingBase.
 */
public class TabFragmentBinding extends TabLayoutBindingBase {

    // View ids mapped to their index in the bindings array; index 0 is the root.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
    }
    public final android.widget.LinearLayout mboundView0;

    public TabFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2: the root at index 0 and tabLayout at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TabFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] must be a material TabLayout, or the cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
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
