/*
 * Builds the binding for a filter layout with eleven id-tagged views and no variables. The public
 * constructor collects the views into a twelve-slot array through mapBindings. The private one
 * casts slots 1 to 11 into the superclass in order, keeps the root as mboundView0, tags the root
 * with this binding and marks it dirty. The overridden methods keep a single dirty bit that
 * executeBindings clears without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

/**
 * Binds fragment_filter (root LinearLayout, tagged "layout/fragment_filter_0") into BaseFilterBinding.
 */
public class FilterBindingImpl extends BaseFilterBinding {

    // View ids mapped to their index in the bindings array; index 0 is the root.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers match the superclass parameter order. For example, R.id.rcv_skill maps to
        // 9, so bindings[9] becomes the ninth view argument, which is the third RecyclerView.
        sViewsWithIds.put(R.id.cbshowall, 1);
        sViewsWithIds.put(R.id.cbshowonline, 2);
        sViewsWithIds.put(R.id.indicatorseekbar, 3);
        sViewsWithIds.put(R.id.llapply, 4);
        sViewsWithIds.put(R.id.llreset, 5);
        sViewsWithIds.put(R.id.rangeSeekbar1, 6);
        sViewsWithIds.put(R.id.rcv_category, 7);
        sViewsWithIds.put(R.id.rcv_language, 8);
        sViewsWithIds.put(R.id.rcv_skill, 9);
        sViewsWithIds.put(R.id.textMax1, 10);
        sViewsWithIds.put(R.id.textMin1, 11);
    }
    public final android.widget.LinearLayout mboundView0;

    public FilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the root plus the eleven ids; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts name library widget classes, so the layout must use these types, or subclasses
        // of them, at these ids.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
