/*
 * Binds a layout whose only mapped child is the view with id fragment. mapBindings fills a 2-slot
 * array; slot 0 becomes rootLayout and slot 1 goes to FragmentBaseBinding. With no variables and
 * no observed fields, the rebind cycle only flips mDirtyFlags between 1 and 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class FragmentContainerBinding4 extends FragmentBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment, 1);
    }
    public final android.widget.LinearLayout rootLayout;

    public FragmentContainerBinding4(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root in slot 0 plus the one table entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout, indexed as in sViewsWithIds.
    private FragmentContainerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Nonzero means a rebind is pending; invalidateAll() in the constructor turns the initial -1
     * into 1.
     */
    public long mDirtyFlags = -1L;

    // Clears the dirty flag.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        };
    }
    // True while the dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        };
        return false;
    }
    // Sets the dirty flag, then hands over to the base class.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        };
        // Called outside the synchronized block, after the flag is already set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
