/*
 * Binds the share layout: tv_msg and ll_share are mapped to slots 1 and 2, mapBindings fills a
 * three-entry array, and the private constructor passes the LinearLayout and TextView to
 * BaseShareBinding. The root LinearLayout comes from slot 0 and gets this binding as its root tag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

public class ShareBinding extends BaseShareBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.tv_msg, 1);
        viewIndexMap.put(R.id.ll_share, 2);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ShareBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private ShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the layout first, so slot 2 (ll_share) is passed before slot 1 (tv_msg).
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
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
            // No variables exist to push into the views, so a binding pass just marks the binding
            // clean.
            dirtyFlags = 0;
        }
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
