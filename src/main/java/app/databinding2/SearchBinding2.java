/*
 * Wraps a search layout for SearchBaseBinding. mapBindings fills a 12-slot array with the root at
 * 0 and eleven id'd views at 1 to 11. The private constructor casts each one and passes them up in
 * the base's parameter order. No variables are bound, so dirtyFlags alone says whether a rebind is
 * pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class SearchBinding2 extends SearchBaseBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.imgSearch, 1);
        viewIdMap.put(R.id.etSearch, 2);
        viewIdMap.put(R.id.imgClose, 3);
        viewIdMap.put(R.id.llfilter, 4);
        viewIdMap.put(R.id.tv_resultheading, 5);
        viewIdMap.put(R.id.rvTeldetra, 6);
        viewIdMap.put(R.id.tvnodata, 7);
        // The admin panel sits at 8 to 11: the container, its title, its text and its close label.
        viewIdMap.put(R.id.ll_admintext, 8);
        viewIdMap.put(R.id.tv_admintitle, 9);
        viewIdMap.put(R.id.tv_admintext, 10);
        viewIdMap.put(R.id.tv_close, 11);
    }
    public final android.widget.RelativeLayout mboundView0;

    public SearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }
    private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows SearchBaseBinding: etSearch (2), imgClose (3), imgSearch (1),
        // ll_admintext (8), llfilter (4), rvTeldetra (6), tv_admintext (10), tv_admintitle (9),
        // tv_close (11), tv_resultheading (5), tvnodata (7).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set dirtyFlags to all ones; this replaces it with 0x1
        // and requests a rebind.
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
            // With no bound expressions, the rebind only resets the flag to 0.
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
