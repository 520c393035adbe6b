/*
 * Binds a contact layout. mapBindings fills a 4-slot array from the ids in sViewsWithIds, and the
 * private constructor passes slots 1 to 3 to the base class and keeps slot 0, the root, in llMain.
 * No variables or observed fields exist, so rebinding only sets and clears a dirty flag.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

public class ContactBinding extends ContactInfoBinding {

    /**
     * Three ids fill slots 1 to 3, and slot 0 is the root, giving the size 4 passed to
     * mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_main, 1);
        sViewsWithIds.put(R.id.tv_mail, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llMain;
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
    public ContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept in llMain and its binding tag is cleared once it is captured.
        // setRootTag then stores this binding on the root view.
        this.llMain = (android.widget.LinearLayout) bindings[0];
        this.llMain.setTag(null);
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
