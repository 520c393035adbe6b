/*
 * Wraps an inflated layout whose root is a CardView. It passes the root and seven id-mapped
 * children (a ShapedImageView, an ImageView, a RatingBar and four TextViews) to the superclass. It
 * declares no root field of its own; the tag is cleared through the inherited cardview field.
 * dirtyFlags under the instance lock tracks whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class ReviewItemBinding extends RatingCardBinding
{
    /**
     * -1 marks a rebind as pending from the start; the constructor's invalidateAll() replaces it
     * with 1, and executeBindings() sets it to 0.
     */
    public long dirtyFlags = -1;


    /**
     * The ids use slots 1 to 7; the root CardView takes slot 0 and is passed to the superclass
     * from there.
     */
    public static final SparseIntArray sViewsWithIds=new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.imguser, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_rate, 3);
        sViewsWithIds.put(R.id.ratingBar, 4);
        sViewsWithIds.put(R.id.tv_textdetail, 5);
        sViewsWithIds.put(R.id.iv_type, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
    }

    public ReviewItemBinding(DataBindingComponent bindingComponent, View root)
    {
        // 8 is the root slot plus the seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                /* no fields */
                , (CardView) bindings[0]
                /* cardview */, (ShapedImageView) bindings[1]
                /* imguser */, (ImageView) bindings[6]
                /* iv_type */, (RatingBar) bindings[4]
                /* ratingBar */, (TextView) bindings[2]
                /* tv_name */, (TextView) bindings[3]
                /* tv_rate */, (TextView) bindings[5]
                /* tv_textdetail */, (TextView) bindings[7]
                /* tv_type */ );

        // cardview is declared by the superclass, not here, and must refer to a non-null view once
        // super() returns, or this call throws.
        this.cardview.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        // Reading under the instance lock keeps the 64-bit read whole and sees the latest write
        // from invalidateAll() or executeBindings().
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Any nonzero value makes hasPendingBindings() return true; 1 is the only value set here.
            this.dirtyFlags = 1;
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
