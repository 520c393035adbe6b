/*
 * Binds a card layout whose root is a CardView. mapBindings fills a 13-slot array from twelve
 * listed ids plus the root at slot 0. The private constructor casts slots 1 to 12 into the base
 * constructor's parameter order and keeps the root as rootCard. The layout has no variables or
 * observed fields, so rebinding only sets and clears the dirty flag.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

public class TeldetraCardBinding2 extends TeldetraCardBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Twelve ids fill slots 1 to 12 and slot 0 is the root, giving the 13 at mapBindings.
        sViewsWithIds.put(R.id.ll_main, 1);
        sViewsWithIds.put(R.id.imgTeldetra, 2);
        sViewsWithIds.put(R.id.iv_badge, 3);
        sViewsWithIds.put(R.id.tvratting, 4);
        sViewsWithIds.put(R.id.tvraters, 5);
        sViewsWithIds.put(R.id.tvname, 6);
        sViewsWithIds.put(R.id.tvexp, 7);
        sViewsWithIds.put(R.id.llfollow, 8);
        sViewsWithIds.put(R.id.tvfollow, 9);
        sViewsWithIds.put(R.id.tv_skills, 10);
        sViewsWithIds.put(R.id.rcv_skills, 11);
        sViewsWithIds.put(R.id.tvlang, 12);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    // Instance Methods
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Constructor
    public TeldetraCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private TeldetraCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The order is that of the base constructor's parameters. For example, imgTeldetra is
        // listed as 2, so bindings[2] is first, and tvratting, at 4, is last. Each cast must match
        // the view type in the layout.
        super(bindingComponent, root, 0
            , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root must be a CardView, and its tag is cleared once it is captured, as in the other
        // bindings.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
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
