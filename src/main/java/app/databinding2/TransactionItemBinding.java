/*
 * Binds a transaction item layout: tv_text, tv_transactiontime and tv_amount are mapped to slots 1
 * to 3, mapBindings fills a four-entry array, and the private constructor passes the three
 * TextViews to OrderSummaryBaseBinding. The root LinearLayout is read from slot 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

public class TransactionItemBinding extends OrderSummaryBaseBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.tv_text, 1);
        viewIndexMap.put(R.id.tv_transactiontime, 2);
        viewIndexMap.put(R.id.tv_amount, 3);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All three arguments are TextViews, so position is the only guard: slot 3 (tv_amount) is
        // passed first, then slot 1 (tv_text), then slot 2 (tv_transactiontime), and swapping any
        // two still compiles.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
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
            // With no variables the pass has nothing to apply, so clearing the flag under the lock
            // is all it does.
            dirtyFlags = 0;
        }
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
