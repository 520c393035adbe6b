/*
 * Binds a layout with a TabLayout and a FrameLayout to TabsBaseBinding. mapBindings fills a
 * three-slot array with the root at 0, the tabs at 1 and the frame at 2. The private constructor
 * passes the frame before the tabs, as the superclass expects. dirtyFlags alone records whether a
 * rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class MainTabsBinding2 extends TabsBaseBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tabLayout, 1);
        viewIdMap.put(R.id.fragment, 2);
    }
    public final android.widget.LinearLayout mboundView0;

    public MainTabsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private MainTabsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayout is bindings[2] but goes first, matching TabsBaseBinding's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1, so hasPendingBindings is true until executeBindings runs.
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
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to variables, so a rebind only clears the flag.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public   long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
