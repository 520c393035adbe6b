/*
 * Binds the login layout to LoginBaseBinding. The public constructor has mapBindings fill ten
 * slots from viewIds, and the private one casts slots 1 to 9 into the base fields and keeps slot 0
 * as the RelativeLayout root. Because the layout has no variables, executeBindings only clears
 * dirtyFlags, and setVariable and onFieldChange always return false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;
import com.facebook.login.widget.LoginButton;

public class LoginBinding extends LoginBaseBinding {

    /**
     * Maps the nine login view ids to slots 1 to 9; the numbering follows layout order, not field
     * order.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        viewIds.put(R.id.tv_skiplogin, 1);
        viewIds.put(R.id.etEmail, 2);
        viewIds.put(R.id.etPassword, 3);
        viewIds.put(R.id.btnSignin, 4);
        viewIds.put(R.id.tv_forgotpassword, 5);
        viewIds.put(R.id.tv_signup, 6);
        viewIds.put(R.id.login_button, 7);
        viewIds.put(R.id.btfblogin, 8);
        viewIds.put(R.id.btgooglelogin, 9);
    }

    public LoginBinding(DataBindingComponent component, View root) {
        // Ten slots: the root at 0 plus the nine ids mapped to 1 through 9.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, viewIds));
    }

    private LoginBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow id-name order (btfblogin, btgooglelogin, btnSignin, etEmail,
        // etPassword, login_button, tv_forgotpassword, tv_signup, tv_skiplogin), so the slots run
        // 8, 9, 4, 2, 3, 7, 5, 6, 1.
        super(component, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (AppCompatButton) bindings[4]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (LoginButton) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
