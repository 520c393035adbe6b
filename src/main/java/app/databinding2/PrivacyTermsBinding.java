/*
 * Wraps an inflated layout with a LinearLayout root and two id-mapped TextViews, passing the
 * TextViews to the superclass and keeping the root. dirtyFlags, guarded by the instance lock,
 * tracks whether a rebind is pending. With no variables or observed fields, executeBindings() only
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class PrivacyTermsBinding extends TextPairBinding
{
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    /**
     * The ids map to slots 1 and 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds=new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.tv_privacy, 1);
        sViewsWithIds.put(R.id.tv_terms, 2);
    }

        public PrivacyTermsBinding(DataBindingComponent bindingComponent, View root)
       {
            // 3 is the root slot plus the two ids.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
       }

        private PrivacyTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
       {

            super(bindingComponent, root, 0
                   /* no fields */
                    , (TextView) bindings[1]
                   /* tv_privacy */, (TextView) bindings[2]
                   /* tv_terms */ );

            this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);


            setRootTag(root);
            // Runs after setRootTag() and the field assignments, so the rebind it requests acts on
            // a fully built binding.
            invalidateAll();
       }

    @Override
    public void executeBindings()
    {
        synchronized (this) {
                    dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables and returns false for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
