/*
 * Builds a VideoCardBinding3 from an inflated video card that has no binding expressions.
 * mapBindings collects the root and four id-tagged views, the private constructor casts them into
 * the base fields, and a single dirty flag records whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

/**
 * Binds layout_video_list (root RelativeLayout, tagged "layout/layout_video_list_0") into VideoCardBinding3.
 */
public class VideoCardBindingImpl extends VideoCardBinding3 {

    // View ids mapped to their index in the bindings array; index 0 is the root.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four indices match the casts in the private constructor: 1 is the CardView, 2 the
        // ImageView, and 3 and 4 the TextViews.
        sViewsWithIds.put(R.id.cardImg, 1);
        sViewsWithIds.put(R.id.imgVideo, 2);
        sViewsWithIds.put(R.id.tvCategory, 3);
        sViewsWithIds.put(R.id.tvPublishDate, 4);
    }
    public final android.widget.RelativeLayout mboundView0;

    public VideoCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 slots are the four mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private VideoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag once mapBindings has used it to identify the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call runs after the field initializer has set every bit of dirtyFlags. It replaces
        // that value with a single bit before requesting a rebind.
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
        // With a local field count of 0, nothing is observed, so no change can require a rebind.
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
