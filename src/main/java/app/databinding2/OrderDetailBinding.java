/*
 * Binds an order-detail layout. The public constructor has mapBindings fill a 27-slot array from
 * the ids in sViewsWithIds. The private constructor casts 26 of those slots into the base
 * constructor's parameter order, which differs from slot order, and keeps slot 0 as rootLayout.
 * The layout declares no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

public class OrderDetailBinding extends OrderDetailBindingBase {

    /**
     * Twenty-six ids fill slots 1 to 26, and slot 0 is the root, which makes the 27 passed to
     * mapBindings. Adding an id means adding an entry here, raising that count, and adding its
     * cast in the base constructor's parameter order.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llquery, 1);
        sViewsWithIds.put(R.id.tv_timeleft, 2);
        sViewsWithIds.put(R.id.tvquery, 3);
        sViewsWithIds.put(R.id.ll_mainview, 4);
        sViewsWithIds.put(R.id.imgTeldetra, 5);
        sViewsWithIds.put(R.id.tvname, 6);
        sViewsWithIds.put(R.id.tvgenderdob, 7);
        sViewsWithIds.put(R.id.tvcategory, 8);
        sViewsWithIds.put(R.id.tvfreemin, 9);
        sViewsWithIds.put(R.id.tvDemoText, 10);
        sViewsWithIds.put(R.id.tvduration, 11);
        sViewsWithIds.put(R.id.tvstatus, 12);
        sViewsWithIds.put(R.id.tvorderid, 13);
        sViewsWithIds.put(R.id.tvorderdate, 14);
        sViewsWithIds.put(R.id.tvothername, 15);
        sViewsWithIds.put(R.id.tvothergender, 16);
        sViewsWithIds.put(R.id.tvothermaritalstatus, 17);
        sViewsWithIds.put(R.id.llspousename, 18);
        sViewsWithIds.put(R.id.tvotherspaousename, 19);
        sViewsWithIds.put(R.id.tvotherbirthdate, 20);
        sViewsWithIds.put(R.id.tvotherbirthtime, 21);
        sViewsWithIds.put(R.id.tvotherbirthplace, 22);
        sViewsWithIds.put(R.id.tvotheroccupation, 23);
        sViewsWithIds.put(R.id.ll_bottom, 24);
        sViewsWithIds.put(R.id.ll_gotochat, 25);
        sViewsWithIds.put(R.id.tvgotochat, 26);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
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
        // No variables exist, so a binding pass only clears the flags. A later invalidateAll sets
        // them again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Constructor
    public OrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Building the array first lets the private constructor pass the views to super, which
        // must be its first call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private OrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // imgTeldetra is listed as 5, so bindings[5], cast to the shaped image view type, comes
        // first, while tvquery at slot 3 comes second to last. A cast that does not match the
        // layout throws ClassCastException during inflation.
        super(bindingComponent, root, 0
            , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction with a rebind pending, which executeBindings later clears.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells callers that the layout accepts no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
