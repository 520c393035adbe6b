/*
 * Wraps an inflated layout with a RelativeLayout root and nine id-mapped children: two
 * ShapedImageViews, three LinearLayouts and four TextViews. The private constructor casts these
 * and passes them to the superclass in its parameter order. dirtyFlags is the only binding state:
 * invalidateAll() sets it under the instance lock, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is nonzero. No variables or observable fields are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class ChatMessageBinding extends TwoImageListBinding
{

    /**
     * Starts with every bit set, so a pending rebind is reported from construction; the
     * constructor's invalidateAll() then sets it to 1.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    /**
     * Slot numbers run from 1 to 9 in the array that mapBindings fills; slot 0 holds the root
     * view.
     */
    public static final SparseIntArray sViewsWithIds=new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.llDate, 1);
        sViewsWithIds.put(R.id.tvOrderId, 2);
        sViewsWithIds.put(R.id.tvDateTime, 3);
        sViewsWithIds.put(R.id.llYou, 4);
        sViewsWithIds.put(R.id.imgProfile, 5);
        sViewsWithIds.put(R.id.tvMsg, 6);
        sViewsWithIds.put(R.id.llMe, 7);
        sViewsWithIds.put(R.id.tvMyMsg, 8);
        sViewsWithIds.put(R.id.imgMyImg, 9);
    }
    public ChatMessageBinding(DataBindingComponent bindingComponent, View root)
    {
        // 10 is the root's slot 0 plus the nine id entries; the casts in the private constructor
        // read the slots by these same numbers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {

        // Arguments follow the superclass parameter order, not slot order, so each cast must pair
        // a slot with the matching parameter type. A wrong pairing throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
                /* no fields */
                , (ShapedImageView) bindings[9]
                /* imgMyImg */, (ShapedImageView) bindings[5]
                /* imgProfile */, (LinearLayout) bindings[1]
                /* llDate */, (LinearLayout) bindings[7]
                /* llMe */, (LinearLayout) bindings[4]
                /* llYou */, (TextView) bindings[3]
                /* tvDateTime */, (TextView) bindings[6]
                /* tvMsg */, (TextView) bindings[8]
                /* tvMyMsg */, (TextView) bindings[2]
         /* tvOrderId */ );

        this.rootLayout = (RelativeLayout) bindings[0];

        this.rootLayout.setTag(null);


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
