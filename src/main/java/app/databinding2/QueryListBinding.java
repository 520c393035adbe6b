package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class QueryListBinding extends RecyclerLayoutBindingBase  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids start
     * at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvQuery, 1);
        sViewsWithIds.put(R.id.llnocall, 2);
    }
    public final android.widget.LinearLayout rootLayout;

    public QueryListBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids above. Keep this count one past the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout, indexed as in sViewsWithIds.
    private QueryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the empty-state layout first, so bindings[2] comes before bindings[1].
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The initializer runs only after the super constructor returns, so the body sees -1. hasPendingBindings()
     * treats any nonzero value as dirty.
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
