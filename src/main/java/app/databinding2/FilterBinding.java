/*
 * Holds the views of a filter panel for FilterDialogFieldsBinding: reset and apply rows, two radio
 * buttons, two RecyclerViews and two seek bars with labels. mapBindings places them at indices 1
 * to 10 of an 11-slot array. The private constructor casts them and forwards them in the
 * superclass's order. With no variables or observed fields, dirtyFlags is the only state the
 * methods share.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class FilterBinding extends FilterDialogFieldsBinding {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.llreset, 1);
        viewIdMap.put(R.id.llapply, 2);
        // cbshowonline and cbshowall are cast to RadioButton in the constructor, so the layout
        // must declare them as radio buttons or the cast fails.
        viewIdMap.put(R.id.cbshowonline, 3);
        viewIdMap.put(R.id.cbshowall, 4);
        viewIdMap.put(R.id.rcv_category, 5);
        viewIdMap.put(R.id.rangeSeekbar1, 6);
        viewIdMap.put(R.id.textMin1, 7);
        viewIdMap.put(R.id.textMax1, 8);
        viewIdMap.put(R.id.rcv_language, 9);
        viewIdMap.put(R.id.indicatorseekbar, 10);
    }
    public final android.widget.LinearLayout mboundView0;

    public FilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes cbshowall (4) before cbshowonline (3) and textMax1 (8) before
        // textMin1 (7), so these casts are out of index order.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the dirtyFlags initializer, so the flag goes from all ones to 0x1 and stays
        // nonzero until executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
            // With no bound expressions, a rebind only resets the flag to 0.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public   long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
