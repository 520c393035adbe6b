/*
 * Binds the playlist video layout, whose root and five child views sit in a six-slot array built
 * by the public constructor; the private constructor passes slots 1 to 5 to the base class and
 * keeps slot 0. No variables are bound, so the dirty flag is the only state: invalidateAll sets it
 * and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

/**
 * Binds activity_playlist_video (root RelativeLayout, tagged "layout/activity_playlist_video_0") into BaseObroDexBinding.
 */
public class VideoListBinding2 extends BaseObroDexBinding {

    // View ids mapped to their index in the bindings array; index 0 is the root.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 5 must match the casts in the private constructor: slot 1 is cast to
        // ImageView, slot 2 to RelativeLayout, and so on.
        sViewsWithIds.put(R.id.imgArrow, 1);
        sViewsWithIds.put(R.id.rlSort, 2);
        sViewsWithIds.put(R.id.rvVideoList, 3);
        sViewsWithIds.put(R.id.tvSorting, 4);
        sViewsWithIds.put(R.id.tvEmpty, 5);
    }
    public final android.widget.RelativeLayout mboundView0;

    public VideoListBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 for the root plus the five ids above, so the size must exceed the
        // highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private VideoListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // True from construction until the first executeBindings, since the field starts with
            // all bits set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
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
