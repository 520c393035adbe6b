/*
 * Binds a profile form layout. Eighteen view ids map to slots 1 to 18 of a 19-slot array filled by
 * mapBindings, and slot 0 becomes rootLayout. The rest are cast and passed by position to
 * ProfileFormBindingBase. No variables or observed fields are bound, so setVariable and
 * onFieldChange refuse everything and the rebind cycle only toggles the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class ProfileFormBinding extends ProfileFormBindingBase  {

    /**
     * Each value is the array index a view lands in; the casts in the private constructor rely on
     * these exact numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rcv_language, 1);
        sViewsWithIds.put(R.id.cbself, 2);
        sViewsWithIds.put(R.id.cbother, 3);
        sViewsWithIds.put(R.id.llOther, 4);
        sViewsWithIds.put(R.id.etothername, 5);
        sViewsWithIds.put(R.id.cbmale, 6);
        sViewsWithIds.put(R.id.cbfemale, 7);
        sViewsWithIds.put(R.id.cbmarried, 8);
        sViewsWithIds.put(R.id.cbunmarried, 9);
        sViewsWithIds.put(R.id.llmarritaldetail, 10);
        sViewsWithIds.put(R.id.etspousename, 11);
        sViewsWithIds.put(R.id.etothermobile, 12);
        sViewsWithIds.put(R.id.etotheroccupation, 13);
        sViewsWithIds.put(R.id.etbirthplace, 14);
        sViewsWithIds.put(R.id.etbirthdate, 15);
        sViewsWithIds.put(R.id.etbirthtime, 16);
        sViewsWithIds.put(R.id.etquery, 17);
        sViewsWithIds.put(R.id.ll_continue, 18);
    }
    public final android.widget.RelativeLayout rootLayout;

    public ProfileFormBinding(DataBindingComponent bindingComponent, View root) {
        // 19 covers the root in slot 0 plus the 18 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout, indexed as in sViewsWithIds.
    private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type, not by slot: six RadioButtons (slots 7, 6, 8, 3, 2, 9),
        // three TextViews (15, 14, 16), five EditTexts (12, 5, 13, 17, 11), three LinearLayouts
        // (18, 4, 10), and the RecyclerView from slot 1.
        super(bindingComponent, root, 0,
                (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[17]
                , (android.widget.EditText) bindings[11]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root layout after mapping.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view's tag.
        setRootTag(root);
        // Marks the new binding dirty and asks for a first pass.
        invalidateAll();
    }
    /**
     * The initializer runs after the super constructor returns, so the constructor body sees -1
     * and invalidateAll() then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    // Clears the dirty flag.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so finishing a pass means only resetting the
            // flag to 0.
            mDirtyFlags = 0L;
        };
    }
    // True while the dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        };
        return false;
    }
    // Sets the dirty flag, then hands over to the base class.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        };
        // Asks the base class for a pass once the flag is 1.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The form has no variables, so this always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
