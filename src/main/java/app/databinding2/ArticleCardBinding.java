/*
 * Binds the article card layout. ViewDataBinding.mapBindings walks the inflated tree into a
 * five-slot array, slots 1 to 4 go to the base class, and slot 0, the root CardView, stays here.
 * With no layout variables, dirtyFlags is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.galrara.R;

public class ArticleCardBinding extends AbstractAstroItemBinding {

    /**
     * Maps each layout view id to its bindings-array slot. It is filled once at class load and
     * shared by all instances.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final CardView rootCard;
    /**
     * Starts at -1, all bits set, so hasPendingBindings is true until the first executeBindings.
     */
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
        viewIds.put(R.id.img_article, 2);
        viewIds.put(R.id.tv_articletitle, 3);
        viewIds.put(R.id.tv_details, 4);
    }

    public ArticleCardBinding(DataBindingComponent component, View root) {
        // The count 5 must be one more than the highest slot, 4, or mapBindings would write past
        // the end of the array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    private ArticleCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ShapedImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        rootCard = (CardView) bindings[0];
        rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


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
