/*
 * Binds a help screen that holds a list and two footer actions. mapBindings fills a 5-slot array:
 * slots 2 to 4 come from the ids in sViewsWithIds, slot 1 comes from its binding tag, and slot 0
 * is the root. Three views go to the base class, while the root and footer are kept here. The
 * dirty flag only records that a rebind was requested, because no variables exist.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

public class HelpBinding extends RecyclerListBinding {

    /**
     * Only slots 2 to 4 are listed by id. Slot 1 has no entry, so the footer in that slot is
     * located through its binding tag. Slot 0 is the root, which gives a size of 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rcvFaq, 2);
        sViewsWithIds.put(R.id.linMailUs, 3);
        sViewsWithIds.put(R.id.linMessageUs, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.LinearLayout llFooter;
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    // Instance Methods
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Constructor
    public HelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private HelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // The footer came from slot 1 through its tag, so that tag is cleared here, as for the
        // root.
        this.llFooter = (android.widget.LinearLayout) bindings[1];
        this.llFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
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
