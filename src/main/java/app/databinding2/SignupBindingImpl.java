/*
 * Connects the inflated sign-up layout to the view fields of BaseRegistrationBinding. mapBindings
 * collects the root and fourteen id-bearing views by the indices in sViewsWithIds. The private
 * constructor casts them into the superclass's sixteen view parameters, with two slots given null,
 * and then tags the root and schedules a first rebind. There are no variables or observable
 * fields, so a rebind only clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

/**
 * Binds fragment_sign_up (root RelativeLayout, tagged "layout/fragment_sign_up_0") into BaseRegistrationBinding.
 */
public class SignupBindingImpl extends BaseRegistrationBinding {

    // View ids mapped to their index in the bindings array; index 0 is the root.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices follow the superclass argument order except where the nulls sit between them:
        // bindings[5] is passed sixth and bindings[6] is passed eighth. Inserting an id therefore
        // means shifting the casts as well as these numbers.
        sViewsWithIds.put(R.id.btnSignup, 1);
        sViewsWithIds.put(R.id.cbterms, 2);
        sViewsWithIds.put(R.id.ccp, 3);
        sViewsWithIds.put(R.id.etfirstname, 4);
        sViewsWithIds.put(R.id.etmobile, 5);
        sViewsWithIds.put(R.id.etEmail, 6);
        sViewsWithIds.put(R.id.etcountrycode, 7);
        sViewsWithIds.put(R.id.etPassword, 8);
        sViewsWithIds.put(R.id.etconfirmpassword, 9);
        sViewsWithIds.put(R.id.etreferral, 10);
        sViewsWithIds.put(R.id.cbmale, 11);
        sViewsWithIds.put(R.id.cbfemale, 12);
        sViewsWithIds.put(R.id.tv_signin, 13);
        sViewsWithIds.put(R.id.tv_termsofuse, 14);
    }
    public final android.widget.RelativeLayout mboundView0;

    public SignupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root at 0 and the fourteen mapped ids at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private SignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The etcountrycode view at index 7 is cast to TextView, so any TextView or subclass is
        // accepted there. The view at index 3 must be the CountryCodePicker class, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) null // no view of the layout fills this one and no code reads it
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) null // no view of the layout fills this one and no code reads it
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirtyFlags with 0x1L and asks ViewDataBinding to schedule
        // executeBindings.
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
            // Reads dirtyFlags under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id; this binding has no variable to accept.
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
