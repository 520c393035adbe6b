/*
 * Binds an order list item. A static table assigns 23 view ids to slots 1 to 23, and mapBindings
 * fills a 24-slot array from the inflated root. The private constructor casts the slots, hands 23
 * views to OrderItemBaseBinding in that class's parameter order, and keeps slot 0 as rootLayout.
 * The layout binds no variables or observed fields, so after construction the only state that
 * changes is the dirty flag, set by invalidateAll() and cleared by executeBindings().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class OrderItemBinding extends OrderItemBaseBinding  {

    /**
     * A slot number is the index into the mapped array. Changing one here means changing the
     * matching cast below, or construction throws a ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvdelete, 1);
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.imgTeldetra, 3);
        sViewsWithIds.put(R.id.tvname, 4);
        sViewsWithIds.put(R.id.tvgenderdob, 5);
        sViewsWithIds.put(R.id.tvcategory, 6);
        sViewsWithIds.put(R.id.tvfreemin, 7);
        sViewsWithIds.put(R.id.tvDemoText, 8);
        sViewsWithIds.put(R.id.tvduration, 9);
        sViewsWithIds.put(R.id.tvstatus, 10);
        sViewsWithIds.put(R.id.tvorderid, 11);
        sViewsWithIds.put(R.id.tvorderdate, 12);
        sViewsWithIds.put(R.id.llratingview, 13);
        sViewsWithIds.put(R.id.tv_ratting, 14);
        sViewsWithIds.put(R.id.iv_star1, 15);
        sViewsWithIds.put(R.id.iv_star2, 16);
        sViewsWithIds.put(R.id.iv_star3, 17);
        sViewsWithIds.put(R.id.iv_star4, 18);
        sViewsWithIds.put(R.id.iv_star5, 19);
        sViewsWithIds.put(R.id.iv_edit, 20);
        sViewsWithIds.put(R.id.tv_review, 21);
        sViewsWithIds.put(R.id.llNoRatting, 22);
        sViewsWithIds.put(R.id.tvClickRatting, 23);
    }
    public final android.widget.LinearLayout rootLayout;

    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is one slot for the root plus the 23 table entries; null means no included layouts
        // are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout, indexed as in sViewsWithIds.
    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order differs from slot order. The first argument is slot 3 (imgTeldetra) as a
        // ShapedImageView, the second is slot 20 (iv_edit) cast to LinearLayout, and then come the
        // five star slots 15 to 19 in sequence.
        super(bindingComponent, root, 0,
                (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's plain tag once mapping has found the view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Any value other than 0 means bindings are pending.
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
        // Called once the flag is 1 and the lock is released, so a scheduled pass finds pending
        // work.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so any variableId is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }
}
