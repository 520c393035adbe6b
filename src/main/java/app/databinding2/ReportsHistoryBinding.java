package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class ReportsHistoryBinding extends ListBaseBinding2  {

    /**
     * Slot 0 holds the root. The list and the empty-state ids take slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvReportsHistory, 1);
        sViewsWithIds.put(R.id.llnocall, 2);
    }
    public final android.widget.RelativeLayout rootLayout;

    public ReportsHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout, indexed as in sViewsWithIds.
    private ReportsHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ListBaseBinding2 takes the empty-state layout first, so bindings[2] comes before
        // bindings[1].
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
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
        // Held under this object's lock, so it cannot interleave with executeBindings() or hasPendingBindings().
        synchronized(this) {
            mDirtyFlags = 1L;
        };
        // requestRebind() is called only after the lock is released.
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
