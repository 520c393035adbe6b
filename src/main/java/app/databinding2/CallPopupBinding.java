/*
 * Holds the views of a call popup layout for CallDialogBinding. The public constructor has
 * mapBindings gather the views into an array by the indices in viewIdMap. The private constructor
 * casts each slot and passes the views up in the order CallDialogBinding expects. No variables or
 * observable fields are bound, so dirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class CallPopupBinding extends CallDialogBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Index 0 is kept for the root view, so indices 1 to 9 here give the array size of 10
        // passed to mapBindings.
        viewIdMap.put(R.id.framelayout, 1);
        viewIdMap.put(R.id.tvastroname, 2);
        viewIdMap.put(R.id.tvcallrate, 3);
        viewIdMap.put(R.id.tvmsgshort, 4);
        viewIdMap.put(R.id.tvmsg, 5);
        viewIdMap.put(R.id.tvnote, 6);
        viewIdMap.put(R.id.iv_astrologerimg, 7);
        viewIdMap.put(R.id.iv_close, 8);
        viewIdMap.put(R.id.llcancel, 9);
    }
    public final android.widget.RelativeLayout mboundView0;

    public CallPopupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private CallPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not the index order, so swapping two
        // lines would put a view in the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirtyFlags field initializer has already run by now, so its all-ones value is
        // replaced with 0x1 and a rebind is requested.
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
        // The read takes the same lock that invalidateAll and executeBindings write under, so a
        // check never sees half of a 64-bit update.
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
            // No expressions are bound, so a rebind has nothing to write to the views and only
            // clears the pending flag.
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
