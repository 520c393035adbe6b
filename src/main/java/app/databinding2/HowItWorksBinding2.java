/*
 * Binds the how-it-works layout. mapBindings fills seven slots from viewIds, the private
 * constructor passes slots 1 to 6 to HowItWorksBaseBinding in that class's parameter order, and
 * slot 0 is kept as the RelativeLayout root. No variables or observables exist, so dirtyFlags
 * alone records whether a binding pass is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

public class HowItWorksBinding2 extends HowItWorksBaseBinding {

    /**
     * Maps the six view ids to slots 1 to 6 and is shared by every instance.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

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
        viewIds.put(R.id.framelayout, 1);
        viewIds.put(R.id.ll_howwork, 2);
        viewIds.put(R.id.ll_customer_support, 3);
        viewIds.put(R.id.llcancel, 4);
        viewIds.put(R.id.ll_playstore, 5);
        viewIds.put(R.id.iv_close, 6);
    }

    /**
     * Root view from slot 0; if the layout root is not a RelativeLayout, the cast throws
     * ClassCastException.
     */
    public final RelativeLayout rootLayout;

    public HowItWorksBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIds));
    }

    private HowItWorksBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow id-name order (framelayout, iv_close, ll_customer_support, ll_howwork,
        // ll_playstore, llcancel), so the slots run 1, 6, 3, 2, 5, 4.
        super(component, root, 0
                , (FrameLayout) bindings[1]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]);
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
