/*
 * Binds a card layout whose views are found once by id and tag into an eight-slot array. Seven of
 * those views go to the base binding's constructor, and the outer RelativeLayout is kept as this
 * class's own field. Dirty state is one long guarded by the instance lock. invalidateAll marks it
 * and requests a rebind, while executeBindings only clears it and writes nothing to the views. The
 * class accepts no variables and observes no fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

public class VideoCardBinding5 extends CardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is reserved for
     * the root layout, so the ids use slots 1 to 7.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids and their index in the bindings array
    static {
        sViewsWithIds.put(R.id.cardImg, 1);
        sViewsWithIds.put(R.id.imgVideo, 2);
        sViewsWithIds.put(R.id.tvCategory, 3);
        sViewsWithIds.put(R.id.imgMenu, 4);
        sViewsWithIds.put(R.id.tvVideo, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.tvPublishDate, 7);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Non-zero means bindings are pending. The constructor's invalidateAll replaces the initial -1
     * with 1, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public VideoCardBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private VideoCardBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // slot 4 (imgMenu) is passed before slot 2 (imgVideo), so the two orders must be kept in
        // step.
        super(bindingComponent, root,0
                , (CardView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Links the root view to this binding, then marks everything dirty and schedules the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    private static Object[] mapBindings(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slot 0 for the root plus the seven id slots. A null includes value
        // means the layout has no included layouts.
        return ViewDataBinding.mapBindings(bindingComponent, root, 8 , sIncludes, sViewsWithIds);
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared, so hasPendingBindings returns false afterwards even though no
        // view was updated.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * Returning false for every id reports that this binding declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false means no observed field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
