/*
 * Connects the inflated PIN entry dialog layout to the view fields of DialogVerificationBinding.
 * The public constructor has mapBindings collect the root and fourteen id-bearing views into an
 * array, using the indices in sViewsWithIds. It hands them to the superclass in that class's
 * parameter order, then tags the root and schedules a first rebind. The layout binds no variables
 * or observable fields, so the rebind cycle only sets and clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

/**
 * Binds dialog_verification (root LinearLayout, tagged "layout/dialog_verification_0") into DialogVerificationBinding.
 */
public class PinVerifyBinding extends DialogVerificationBinding {

    // View ids mapped to their index in the bindings array; index 0 is the root.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 1 is the pin input, which is cast to EditText. pin1 to pin10 take indices 2 to 11.
        // A new id must get the next free index and raise the array size passed to mapBindings.
        sViewsWithIds.put(R.id.pinView, 1);
        sViewsWithIds.put(R.id.pin1, 2);
        sViewsWithIds.put(R.id.pin2, 3);
        sViewsWithIds.put(R.id.pin3, 4);
        sViewsWithIds.put(R.id.pin4, 5);
        sViewsWithIds.put(R.id.pin5, 6);
        sViewsWithIds.put(R.id.pin6, 7);
        sViewsWithIds.put(R.id.pin7, 8);
        sViewsWithIds.put(R.id.pin8, 9);
        sViewsWithIds.put(R.id.pin9, 10);
        sViewsWithIds.put(R.id.pin10, 11);
        sViewsWithIds.put(R.id.btnDelete, 12);
        sViewsWithIds.put(R.id.tvResend, 13);
        sViewsWithIds.put(R.id.tvDescription, 14);
    }
    public final android.widget.LinearLayout mboundView0;

    public PinVerifyBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 15: the root at index 0 plus indices 1 to 14 from sViewsWithIds. An id
        // that is missing from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private PinVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is localFieldCount, meaning no observable fields are tracked, which matches
        // onFieldChange always returning false. Each cast must match the view's real class, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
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
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root. setRootTag then
        // stores this binding on the root view so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the all-ones dirtyFlags initializer right after super returns and before this
        // body, so this call replaces it with 0x1L.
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
            // Any set bit counts as pending, so this stays true from construction until
            // executeBindings runs.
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
            // Clearing the flags is all a rebind does here; nothing in this class sets view
            // values.
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
