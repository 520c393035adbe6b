/*
 * Binds a FAQ item layout: cvFaq, imgFaq and tvFaqCategory are mapped to slots 1 to 3, mapBindings
 * fills a four-entry array, and the private constructor passes the card, image and text view on in
 * slot order. The root LinearLayout comes from slot 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

public class FaqItemBinding extends BaseFaqItemBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.cvFaq, 1);
        viewIndexMap.put(R.id.imgFaq, 2);
        viewIndexMap.put(R.id.tvFaqCategory, 3);
    }

    /**
     * Starts at -1 so a pending rebind is reported even before the constructor's invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public FaqItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private FaqItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already run, so the root's plain tag is cleared; setRootTag then
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
