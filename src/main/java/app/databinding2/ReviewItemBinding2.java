/*
 * Binds an item layout with 24 mapped views and passes them to ItemMyQueryBinding. Ids get slots 1
 * to 24 in the order they are put into the static map, mapBindings fills a 25-entry array, and the
 * private constructor casts each slot and passes it in the base class's parameter order. The root
 * LinearLayout is read from slot 0. No variables are accepted and no fields are observed, so the
 * only state is the pending-rebind flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

public class ReviewItemBinding2 extends ItemMyQueryBinding {

    /**
     * The five star images take consecutive slots 15 to 19 and are passed in that same order, so
     * the first star id is the first argument of that run.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.tvdelete, 1);
        viewIndexMap.put(R.id.ll_mainview, 2);
        viewIndexMap.put(R.id.imgTeldetra, 3);
        viewIndexMap.put(R.id.tvname, 4);
        viewIndexMap.put(R.id.tvgenderdob, 5);
        viewIndexMap.put(R.id.tvcategory, 6);
        viewIndexMap.put(R.id.tvfreemin, 7);
        viewIndexMap.put(R.id.tvDemoText, 8);
        viewIndexMap.put(R.id.tvduration, 9);
        viewIndexMap.put(R.id.tv_query, 10);
        viewIndexMap.put(R.id.tvstatus, 11);
        viewIndexMap.put(R.id.tvorderid, 12);
        viewIndexMap.put(R.id.tvorderdate, 13);
        viewIndexMap.put(R.id.llratingview, 14);
        viewIndexMap.put(R.id.iv_star1, 15);
        viewIndexMap.put(R.id.iv_star2, 16);
        viewIndexMap.put(R.id.iv_star3, 17);
        viewIndexMap.put(R.id.iv_star4, 18);
        viewIndexMap.put(R.id.iv_star5, 19);
        viewIndexMap.put(R.id.tv_ratting, 20);
        viewIndexMap.put(R.id.iv_edit, 21);
        viewIndexMap.put(R.id.tv_review, 22);
        viewIndexMap.put(R.id.llNoRatting, 23);
        viewIndexMap.put(R.id.tvClickRatting, 24);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public ReviewItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 25 is slot 0 for the root plus slots 1 to 24 below; the count must grow with the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIndexMap));
    }

    private ReviewItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ItemMyQueryBinding parameter list, not slot order: slot 3
        // (imgTeldetra) comes first and the last three TextViews are slots 13, 12 and 11
        // (tvorderdate, tvorderid, tvstatus). With 15 TextView arguments sharing one type, a slot
        // mix-up compiles without complaint.
        super(bindingComponent, root, 0
                , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock makes the 64-bit flag write whole and visible to hasPendingBindings, which
            // reads it under the same lock.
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
