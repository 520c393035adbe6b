/*
 * Builds a UserCardBinding from an inflated card that has no binding expressions. mapBindings
 * fills an array with the root and the six ids in sViewsWithIds, and the private constructor casts
 * each slot to the type UserCardBinding expects. Beyond that, only a dirty flag is kept:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and no variables or
 * observed fields exist.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

/**
 * Binds item_review_all (root CardView, tagged "layout/item_review_all_0") into UserCardBinding.
 */
public class UserCardBindingImpl extends UserCardBinding {

    // View ids mapped to their index in the bindings array; index 0 is the root.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers must match the cast order below: 1 is the ShapedImageView, 2 the
        // ImageView, and 3 to 6 the TextViews.
        sViewsWithIds.put(R.id.imguser, 1);
        sViewsWithIds.put(R.id.iv_type, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_rate, 4);
        sViewsWithIds.put(R.id.tv_textdetail, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
    }
    public final androidx.cardview.widget.CardView mboundView0;

    public UserCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 7 is the six mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private UserCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so running the bindings only clears the flag, and
            // hasPendingBindings then returns false.
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
