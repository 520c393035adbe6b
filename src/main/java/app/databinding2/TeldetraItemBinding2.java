/*
 * Binds a list item made of one ShapedImageView and two TextViews. Three view ids map to slots 1
 * to 3 of a 4-slot array, those slots pass in order to ShapedImageBindingBase, and slot 0 is kept
 * as rootLayout. No variables or observed fields exist, so the binding's only state is the dirty
 * flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class TeldetraItemBinding2 extends ShapedImageBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgTeldetra, 1);
        sViewsWithIds.put(R.id.tv_text, 2);
        sViewsWithIds.put(R.id.tv_totalratings, 3);
    }
    public final android.widget.LinearLayout rootLayout;

    public TeldetraItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 4 is the root slot plus the three table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout, indexed as in sViewsWithIds.
    private TeldetraItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in ascending order: imgTeldetra, tv_text, tv_totalratings.
        super(bindingComponent, root, 0,
                (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, which already counts as pending; the constructor then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    // Clears the dirty flag.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Written under the same lock that hasPendingBindings() reads it with.
            mDirtyFlags = 0L;
        };
    }
    // True while the dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        };
        return false;
    }
    // Sets the dirty flag, then hands over to the base class.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        };
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since the item declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
