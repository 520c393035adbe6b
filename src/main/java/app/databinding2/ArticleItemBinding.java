/*
 * Binds the article item layout to ArticleItemBaseBinding. The public constructor maps the view
 * tree into five slots through viewIds, and the private one casts slots 1 to 4 into the base
 * fields and keeps slot 0 as rootCard. The layout declares no variables, so the binding only
 * tracks whether a pass is pending.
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

public class ArticleItemBinding extends ArticleItemBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public final CardView rootCard;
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

    public ArticleItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    private ArticleItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order and argument order differ: slot 2 (img_article) goes first, then slot 1
        // (ll_mainview), then slots 3 and 4.
        super(component, root, 0
                , (ShapedImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        rootCard = (CardView) bindings[0];
        // Removes the tag mapBindings used to place the root at slot 0. setRootTag then links the
        // root view to this binding, and invalidateAll schedules the first pass.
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
