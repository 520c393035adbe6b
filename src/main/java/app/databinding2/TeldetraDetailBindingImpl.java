/*
 * Builds a TeldetraDetailBinding from an inflated view tree that has no binding expressions. The
 * public constructor asks mapBindings to collect the root and the twelve id-tagged views into an
 * array indexed by sViewsWithIds. The private constructor then casts each slot to the type the
 * base expects. After that, the remaining methods only track whether a rebind is pending:
 * invalidateAll marks one and requests it, executeBindings clears the mark, and no variables or
 * observed fields exist.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

/**
 * Binds fragment_prediction (root RelativeLayout, tagged "layout/fragment_prediction_0") into TeldetraDetailBinding.
 */
public class TeldetraDetailBindingImpl extends TeldetraDetailBinding {

    // View ids mapped to their index in the bindings array; index 0 is the root.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The indices must run 1 to 12 in the same order as the casts in the private constructor.
        // Slot 1 must hold an ImageView and the rest TextViews, or the cast throws
        // ClassCastException.
        sViewsWithIds.put(R.id.iv_profile, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_dob, 3);
        sViewsWithIds.put(R.id.tv_health, 4);
        sViewsWithIds.put(R.id.tv_emotions, 5);
        sViewsWithIds.put(R.id.tv_profession, 6);
        sViewsWithIds.put(R.id.tv_luck, 7);
        sViewsWithIds.put(R.id.tv_personallife, 8);
        sViewsWithIds.put(R.id.tv_travel, 9);
        sViewsWithIds.put(R.id.tv_moonsign, 10);
        sViewsWithIds.put(R.id.tv_nakshatra, 11);
        sViewsWithIds.put(R.id.tv_predictiondate, 12);
    }
    public final android.widget.RelativeLayout mboundView0;

    public TeldetraDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length of 13 is the twelve mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private TeldetraDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root, which frees the
        // view's tag again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets just one bit, replacing the all-ones value the field initializer gave.
            // hasPendingBindings therefore reports true until executeBindings runs.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
