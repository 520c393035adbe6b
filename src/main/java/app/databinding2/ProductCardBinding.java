package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class ProductCardBinding extends CardItemBindingBase  {

    /**
     * Slot 0 holds the root, which is passed to the base below. The five ids take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.imgProduct, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_offerprice, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
    }

    public ProductCardBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout, indexed as in sViewsWithIds.
    private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root, bindings[0], goes to the base as its third argument instead of to a field
        // of this class.
        super(bindingComponent, root, 0,
                (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // The root layout is kept by the base class.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * hasPendingBindings() counts any nonzero value as dirty, so the initial -1 stays dirty until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    // Clears the dirty flag.
    @Override
    public void executeBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
