/*
 * Binds a transactions list layout. mapBindings fills a 4-slot array from three listed ids plus
 * the root at slot 0. The empty-state layout, the list and the balance text go to the base class,
 * and the root is kept in llRoot. The dirty flag is the only state, because no variables exist.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

public class TransactionsBinding extends ListBaseBinding {

    /**
     * Three ids fill slots 1 to 3, with the root at 0, which gives the 4 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_balance, 1);
        sViewsWithIds.put(R.id.rvtransaction, 2);
        sViewsWithIds.put(R.id.llnocall, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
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
    public TransactionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TransactionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The arguments run in the base constructor's order, which reverses slot order here:
        // llnocall in slot 3 is first and tv_balance in slot 1 is last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        // A rebind is requested even though executeBindings has nothing to set, so
        // hasPendingBindings reports true until that pass runs.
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
