/*
 * Binds a video card layout. Six view ids map to slots 1 to 6 of a 7-slot array, and the private
 * constructor casts them and passes them to CardImageItemBindingBase in that class's parameter
 * order, keeping slot 0 as rootLayout. The card binds no variables or observed fields, so its
 * rebind cycle only sets and clears a single dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class VideoCardBinding4 extends CardImageItemBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardImg, 1);
        sViewsWithIds.put(R.id.imgVideo, 2);
        sViewsWithIds.put(R.id.tvCategory, 3);
        sViewsWithIds.put(R.id.imgFavourite, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.tvPublishDate, 6);
    }
    public final android.widget.RelativeLayout rootLayout;

    public VideoCardBinding4(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout, indexed as in sViewsWithIds.
    private VideoCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is not slot order. After the CardView in slot 1 comes imgFavourite from slot 4,
        // then imgVideo from slot 2, then the text views from slots 3, 5 and 6.
        super(bindingComponent, root, 0,
                (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Any nonzero value is pending; the constructor leaves it at 1.
     */
    public long mDirtyFlags = -1L;

    // Clears the dirty flag.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        };
    }
    // True while the dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        };
        return false;
    }
    // Sets the dirty flag, then hands over to the base class.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        };
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The card has no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
