/*
 * Binds a report type list. mapBindings fills a 3-slot array; slot 1 (rvReporttype) and slot 2
 * (tvnodata) go to EmptyListBaseBinding, and slot 0 becomes rootLayout. With no variables or
 * observed fields, only the dirty flag changes between passes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class ReportTypeBinding extends EmptyListBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvReporttype, 1);
        sViewsWithIds.put(R.id.tvnodata, 2);
    }
    public final android.widget.RelativeLayout rootLayout;

    public ReportTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout, indexed as in sViewsWithIds.
    private ReportTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes textEmpty and, through the base class, noDataView too.
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Set to 1 by the constructor's invalidateAll(), and to 0 after executeBindings().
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
            // Any nonzero value, including the initial -1, reports pending bindings.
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
        // This layout has no variables, so every id yields false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
