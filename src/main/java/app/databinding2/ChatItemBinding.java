/*
 * Binds a chat item layout to MessageItemBinding. mapBindings collects six id'd views plus the
 * root into a seven-slot array. The private constructor passes them up in the superclass's
 * parameter order. dirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class ChatItemBinding extends MessageItemBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // tvName maps to 3 here but to 6 in TeldetraDetailBinding2, because each map covers only
        // its own layout.
        viewIdMap.put(R.id.imgUser, 1);
        viewIdMap.put(R.id.imgOnlineOffline, 2);
        viewIdMap.put(R.id.tvName, 3);
        viewIdMap.put(R.id.tvTime, 4);
        viewIdMap.put(R.id.tvCategory, 5);
        viewIdMap.put(R.id.tvMsg, 6);
    }

    public ChatItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private ChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout at bindings[0] is the third argument to the superclass rather than
        // a field here, so this class declares no mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag of the inherited llAdminText view before setRootTag tags the root with
        // this binding.
        this.llAdminText.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1, so hasPendingBindings returns true until the requested rebind
        // reaches executeBindings.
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
            // Clearing to 0 is the whole rebind; with no variables there is nothing to push to the
            // views.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public   long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, because the binding declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
