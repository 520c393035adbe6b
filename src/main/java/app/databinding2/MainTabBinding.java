/*
 * Wraps an inflated layout with a RelativeLayout root holding a TabLayout, a FrameLayout and a
 * MovableFloatingActionButton. It passes those three to the superclass and keeps the root.
 * Construction maps the view tree once, registers the binding on the root and marks it dirty.
 * After that, dirtyFlags under the instance lock is the only state, and a rebind just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;
import com.galrara.utils.MovableFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class MainTabBinding extends MainTabsBinding
{

    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    /**
     * Slots 1 to 3 belong to the three children; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds=new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.fragment, 2);
        sViewsWithIds.put(R.id.fabBtn, 3);
    }
    public MainTabBinding(DataBindingComponent bindingComponent, View root)
    {
        // 4 is the root slot plus the three ids. Each new id needs a larger count and a matching
        // cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {

        super(bindingComponent, root, 0
                /* no fields */
                , (MovableFloatingActionButton) bindings[3]
                /* fabBtn */, (FrameLayout) bindings[2]
                /* fragment */, (TabLayout) bindings[1]
         /* tabLayout */);

        this.rootLayout = (RelativeLayout) bindings[0];


        // Clears the root's plain tag after mapping. setRootTag() below stores this binding under
        // its own keyed tag, so this line does not undo it.
        this.rootLayout.setTag(null);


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
