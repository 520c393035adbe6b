/*
 * Wraps a reset password layout for ResetPasswordBaseBinding. mapBindings fills a 10-slot array
 * with the root at 0 and nine id'd views at 1 to 9. The private constructor casts them and hands
 * them up in the base's order. With no variables bound, dirtyFlags alone tracks a pending rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class ResetPasswordBinding extends ResetPasswordBaseBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // etcountrycode is cast to TextView, not EditText, and ccp at 2 must be a
        // CountryCodePicker, or the constructor's casts fail.
        viewIdMap.put(R.id.etcountrycode, 1);
        viewIdMap.put(R.id.ccp, 2);
        viewIdMap.put(R.id.etemailorphone, 3);
        viewIdMap.put(R.id.tv_sendotp, 4);
        viewIdMap.put(R.id.etotp, 5);
        viewIdMap.put(R.id.etPassword, 6);
        viewIdMap.put(R.id.etconfirmpass, 7);
        viewIdMap.put(R.id.btnreset, 8);
        viewIdMap.put(R.id.tv_forgotpassword, 9);
    }
    public final android.widget.RelativeLayout mboundView0;

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ResetPasswordBaseBinding: button (8), picker (2), password (6),
        // confirm (7), country code (1), email or phone (3), OTP (5), forgot-password label (9),
        // send-OTP label (4).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones dirtyFlags initializer, so the flag ends at 0x1 with a rebind
        // requested.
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
            // A rebind has no expressions to apply and only resets the flag.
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
