/*
 * Binds the feedback dialog layout: eight ids get slots 1 to 8, mapBindings fills a nine-entry
 * array from the inflated tree, and the private constructor reorders and casts them for
 * BaseFeedbackDialogBinding. The root RelativeLayout is kept from slot 0 and tagged with this
 * binding. With no variables accepted, the binding tracks only whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

public class FeedbackDialogBinding extends BaseFeedbackDialogBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.framelayout, 1);
        viewIndexMap.put(R.id.tvastroname, 2);
        viewIndexMap.put(R.id.ratingBar, 3);
        viewIndexMap.put(R.id.et_comment, 4);
        viewIndexMap.put(R.id.iv_astrologerimg, 5);
        viewIndexMap.put(R.id.ll_callnow, 6);
        viewIndexMap.put(R.id.tvclose, 7);
        viewIndexMap.put(R.id.tvratetoTeldetra, 8);
    }

    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public FeedbackDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Nine is the eight mapped ids plus slot 0 for the root; an id added to the map with slot
        // 9 would need this count raised to ten.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    private FeedbackDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parameter order of BaseFeedbackDialogBinding: et_comment (4), framelayout
        // (1), iv_astrologerimg (5), ll_callnow (6), ratingBar (3), tvastroname (2), tvclose (7),
        // tvratetoTeldetra (8).
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag and requesting a rebind go together: requestRebind asks the library to
        // schedule a binding pass, and executeBindings is where that pass clears the flag.
        synchronized(this) {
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

    /**
     * Returning false tells the library that no observed field change needs a rebind; the local
     * field count passed up is 0, so no fields are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
