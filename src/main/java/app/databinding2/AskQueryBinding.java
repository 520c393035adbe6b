/*
 * Binds the query form layout to typed view fields. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree and fill a 20-slot array, using sViewsWithIds
 * to place each view that has an id. The private constructor then casts each slot and hands the
 * views to the base class. The layout declares no variables and no observed fields, so the
 * dirty-flag methods only track whether a rebind was requested, and executeBindings writes nothing
 * to the views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

public class AskQueryBinding extends AskQueryBindingBase {

    /**
     * Maps a layout id to its slot in the bindings array. Slot 0 is the root and is not listed, so
     * the 19 entries fill slots 1 to 19, which is why the constructor asks mapBindings for 20
     * slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cbself, 1);
        sViewsWithIds.put(R.id.cbother, 2);
        sViewsWithIds.put(R.id.llOther, 3);
        sViewsWithIds.put(R.id.etothername, 4);
        sViewsWithIds.put(R.id.cbmale, 5);
        sViewsWithIds.put(R.id.cbfemale, 6);
        sViewsWithIds.put(R.id.cbmarried, 7);
        sViewsWithIds.put(R.id.cbunmarried, 8);
        sViewsWithIds.put(R.id.llmarritaldetail, 9);
        sViewsWithIds.put(R.id.etspousename, 10);
        sViewsWithIds.put(R.id.etothermobile, 11);
        sViewsWithIds.put(R.id.etotheroccupation, 12);
        sViewsWithIds.put(R.id.etbirthplace, 13);
        sViewsWithIds.put(R.id.etbirthdate, 14);
        sViewsWithIds.put(R.id.etbirthtime, 15);
        sViewsWithIds.put(R.id.spinCategory, 16);
        sViewsWithIds.put(R.id.tvqueryfor, 17);
        sViewsWithIds.put(R.id.etquery, 18);
        sViewsWithIds.put(R.id.ll_askquery, 19);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    // Instance Methods
    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags against a concurrent executeBindings. requestRebind
        // is called after the lock is released and schedules the pass that clears the flag.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts, including the initial -1 (all bits set), which holds
            // until the constructor's invalidateAll sets it to 1.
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
    public AskQueryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The views must be found before the base constructor runs, because Java requires the
        // super call first, so the array is built here and passed through this(...). For example,
        // R.id.cbself is listed as 1, so bindings[1] becomes the fifth view argument below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private AskQueryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The root's binding tag is cleared once the root is captured, and setRootTag then stores
        // this binding on the root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
