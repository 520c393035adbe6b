/*
 * Wraps an inflated layout with a LinearLayout root and one id-mapped FrameLayout. It passes the
 * FrameLayout to FragmentContainerBinding3 and keeps the root as containerLayout. Construction
 * maps the tree, tags the root and marks the binding dirty. Afterwards, dirtyFlags under the
 * instance lock is the only state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class SimpleFragmentBinding extends FragmentContainerBinding3 {

    public long dirtyFlags = -1;

    public final LinearLayout containerLayout;

    /**
     * There is one entry, in slot 1; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds=new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.fragment, 1);
    }

    public SimpleFragmentBinding(DataBindingComponent bindingComponent, View root)
    {
        // 2 is the root slot plus the one id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SimpleFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {

        super(bindingComponent, root, 0
                /* no fields */
                , (FrameLayout) bindings[1]
                /* fragment */ );


        // Slot 0 holds the root; a layout whose root is not a LinearLayout fails this cast.
        this.containerLayout = (LinearLayout) bindings[0];

        this.containerLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1;
        }
        // Scheduling happens after the lock is released, so the monitor is not held during
        // requestRebind().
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
