/*
 * Binds the teldetra order layout to TeldetraOrderBaseBinding. The public constructor maps the
 * tree into twenty-two slots using viewIds, and the private one casts slots 1 to 21 in the base's
 * parameter order and keeps slot 0 as the root. With no variables or observed fields, dirtyFlags,
 * cleared by executeBindings and set by invalidateAll, is the only state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.galrara.R;

/**
 * Binding for the teldetra order layout: 21 mapped views plus the root RelativeLayout.
 */
public class TeldetraOrderBinding extends TeldetraOrderBaseBinding {

    /**
     * Maps the twenty-one view ids to slots 1 to 21 in layout order; the slot numbers, not the
     * ids, decide each view's array position.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        viewIds.put(R.id.ll_mainview, 1);
        viewIds.put(R.id.imgTeldetra, 2);
        viewIds.put(R.id.tvname, 3);
        viewIds.put(R.id.tvgenderdob, 4);
        viewIds.put(R.id.tvcategory, 5);
        viewIds.put(R.id.tvfreemin, 6);
        viewIds.put(R.id.tvDemoText, 7);
        viewIds.put(R.id.tvduration, 8);
        viewIds.put(R.id.tvstatus, 9);
        viewIds.put(R.id.tvorderid, 10);
        viewIds.put(R.id.tvorderdate, 11);
        viewIds.put(R.id.tvothername, 12);
        viewIds.put(R.id.tvothergender, 13);
        viewIds.put(R.id.tvothermaritalstatus, 14);
        viewIds.put(R.id.llspousename, 15);
        viewIds.put(R.id.tvotherspaousename, 16);
        viewIds.put(R.id.tvotherbirthdate, 17);
        viewIds.put(R.id.tvotherbirthtime, 18);
        viewIds.put(R.id.tvotherbirthplace, 19);
        viewIds.put(R.id.tvotheroccupation, 20);
        viewIds.put(R.id.tvquery, 21);
    }

    public TeldetraOrderBinding(DataBindingComponent component, View root) {
        // 22 covers the root at slot 0 plus slots 1 to 21.
        this(component, root, ViewDataBinding.mapBindings(component, root, 22, null, viewIds));
    }

    private TeldetraOrderBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments list the image, then the two LinearLayouts, then the TextViews sorted by id
        // name, so the slots run 2, 1, 15, 7, 5, 8, 6, 4, 3, 11, 10, 17, 19, 18, 13, 14, 12, 20,
        // 16, 21, 9. The base constructor receives them in that order.
        super(component, root, 0
                , (ShapedImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[20]
                , (TextView) bindings[16]
                , (TextView) bindings[21]
                , (TextView) bindings[9]);
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag attaches this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Only clears the flag: with no variables, nothing in this binding writes to the twenty-one
     * views.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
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
