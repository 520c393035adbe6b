/*
 * Wraps an inflated layout with a LinearLayout root and ten id-mapped children: two RadioButtons,
 * an IndicatorSeekBar, two LinearLayouts, a CrystalRangeSeekbar, two RecyclerViews and two
 * TextViews. These are passed to the superclass in its parameter order, and the root is kept. The
 * public constructor builds the slot array with mapBindings; the private one consumes it,
 * registers the binding on the root view and marks it dirty. There are no variables or observed
 * fields, so executeBindings() only resets dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.warkiz.widget.IndicatorSeekBar;

public class FilterDialogBinding extends FilterFieldsBinding
{
    /**
     * -1 sets all bits, so the binding counts as pending from field initialization;
     * invalidateAll() in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    /**
     * The key is the view id and the value its slot in the mapped array; slots 1 to 10 are used,
     * and 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds=new SparseIntArray();


    static
    {
        sViewsWithIds.put(R.id.llreset, 1);
        sViewsWithIds.put(R.id.llapply, 2);
        sViewsWithIds.put(R.id.cbshowonline, 3);
        sViewsWithIds.put(R.id.cbshowall, 4);
        sViewsWithIds.put(R.id.rcv_skill, 5);
        sViewsWithIds.put(R.id.rangeSeekbar1, 6);
        sViewsWithIds.put(R.id.textMin1, 7);
        sViewsWithIds.put(R.id.textMax1, 8);
        sViewsWithIds.put(R.id.rcv_language, 9);
        sViewsWithIds.put(R.id.indicatorseekbar, 10);
    }

        public FilterDialogBinding(DataBindingComponent bindingComponent, View root)
       {
            // 11 slots: the root at 0 plus the ten ids.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
       }

        private FilterDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
       {
            super(bindingComponent, root, 0
                    /* no fields */
                    , (RadioButton) bindings[4]
                    /* cbshowall */, (RadioButton) bindings[3]
                    /* cbshowonline */, (IndicatorSeekBar) bindings[10]
                    /* indicatorseekbar */, (LinearLayout) bindings[2]
                    /* llapply */, (LinearLayout) bindings[1]
                    /* llreset */, (CrystalRangeSeekbar) bindings[6]
                    /* rangeSeekbar1 */, (RecyclerView) bindings[9]
                    /* rcv_language */, (RecyclerView) bindings[5]
                    /* rcv_skill */, (TextView) bindings[8]
                    /* textMax1 */, (TextView) bindings[7]
                    /* textMin1 */);

            // setTag(null) clears the view's plain tag, which mapBindings has already read.
            // setRootTag() then stores the binding under a separate keyed tag, so the two calls do
            // not overwrite each other.
            this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);


            setRootTag(root);
            invalidateAll();
       }
    @Override
    public void executeBindings()
    {
        synchronized (this) {
                    // After this, hasPendingBindings() returns false until invalidateAll() sets a flag again.
                    dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            // Reading under the same lock as the writers keeps the 64-bit long read whole, since
            // Java does not guarantee atomic reads of a non-volatile long.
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
            // Written under the same lock that executeBindings() and hasPendingBindings() use, so the three methods never
            // interleave on dirtyFlags.
            this.dirtyFlags = 1;
        }
        // Asks ViewDataBinding to schedule executePendingBindings(). The call is made outside the
        // lock, so the monitor is not held while scheduling.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted here, so callers get false for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count passed up is 0), so there is no
        // change to react to.
        return false;
    }
}
