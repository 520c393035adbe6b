/*
 * Wraps an inflated layout with a RelativeLayout root and eleven id-mapped children: an EditText,
 * two ImageViews, two LinearLayouts, a RecyclerView and five TextViews. The private constructor
 * casts these and hands them to the superclass in its parameter order, keeping the root as
 * rootLayout. Construction maps the tree once, registers the binding on the root and marks it
 * dirty. There are no variables or observed fields, so the only state is dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class SearchBinding extends EditFormBinding
{
    /**
     * -1 sets all bits, so a rebind is pending from field initialization until the first
     * executeBindings(); the constructor narrows it to 1.
     */
    public long dirtyFlags = -1;


    public final RelativeLayout rootLayout;

    /**
     * Slot numbers run from 1 to 11; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds=new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.imgSearch, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.llfilter, 4);
        sViewsWithIds.put(R.id.tv_resultheading, 5);
        sViewsWithIds.put(R.id.rvCategory, 6);
        sViewsWithIds.put(R.id.tvnodata, 7);
        sViewsWithIds.put(R.id.ll_admintext, 8);
        sViewsWithIds.put(R.id.tv_admintitle, 9);
        sViewsWithIds.put(R.id.tv_admintext, 10);
        sViewsWithIds.put(R.id.tv_close, 11);
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root)
    {
        // 12 is the root slot plus the eleven ids. A new id needs this count raised and a cast
        // added in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Casts follow the superclass parameter order, not slot order; for example, slot 2 is
        // passed first and slot 1 third. A mismatched type throws ClassCastException here.
        super(bindingComponent, root, 0
                /* no fields */

                , (EditText) bindings[2]
                /* etSearch */, (ImageView) bindings[3]
                /* imgClose */, (ImageView) bindings[1]
                /* imgSearch */, (LinearLayout) bindings[8]
                /* ll_admintext */, (LinearLayout) bindings[4]
                /* llfilter */, (RecyclerView) bindings[6]
                /* rvCategory */, (TextView) bindings[10]
                /* tv_admintext */, (TextView) bindings[9]
                /* tv_admintitle */, (TextView) bindings[11]
                /* tv_close */, (TextView) bindings[5]
                /* tv_resultheading */, (TextView) bindings[7]
                /* tvnodata */ );

        this.rootLayout = (RelativeLayout) bindings[0];

        // Clears the root's plain tag once mapBindings has read the tree; setRootTag() then
        // attaches the binding under a keyed tag.
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Guarded by the same monitor as hasPendingBindings() and invalidateAll(), so a clear cannot interleave with a set.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Nonzero covers both the initial -1 and the 1 set by invalidateAll().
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
            // The flag is set before requestRebind() is called, so hasPendingBindings() reports pending work from then on until
            // executeBindings() clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, so this returns false for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered to report a change.
        return false;
    }
}
