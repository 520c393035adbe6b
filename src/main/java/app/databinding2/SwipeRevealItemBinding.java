/*
 * Connects the inflated notification row, whose root is a SwipeRevealLayout, to the view fields of
 * BaseSwipeItemBinding. mapBindings gathers the root and five id-bearing views, and the
 * constructor passes them to the superclass. It then clears the root's layout tag, attaches this
 * binding to the root and schedules a rebind that only clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

/**
 * Binds item_notification (root SwipeRevealLayout, tagged "layout/item_notification_0") into BaseSwipeItemBinding.
 */
public class SwipeRevealItemBinding extends BaseSwipeItemBinding {

    // View ids mapped to their index in the bindings array; index 0 is the root.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The back and front FrameLayouts take indices 1 and 2, and the root keeps 0. New ids
        // would start at 6, and the mapBindings size must grow with them.
        sViewsWithIds.put(R.id.backLayout, 1);
        sViewsWithIds.put(R.id.frontLayout, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
    }

    public SwipeRevealItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 6 covers the root at 0 plus indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SwipeRevealItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is one of the superclass's views, passed fourth as the
        // SwipeRevealLayout. So this class keeps no separate root field and clears the root's tag
        // through a plain View cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[3]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
