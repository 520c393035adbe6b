/*
 * Binds a video list section to AbstractAutocompleteBinding. mapBindings fills four slots from
 * viewIds, and all four views, including the root RelativeLayout at slot 0, are passed to the
 * base. The constructor then clears the tag on the base field searchLayout, registers the root and
 * schedules the first pass; only dirtyFlags lives here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;

public class VideoListBinding extends AbstractAutocompleteBinding {

    /**
     * Maps rlTitle, llAllVideo and rvVideoList to slots 1 to 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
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
        viewIds.put(R.id.rlTitle, 1);
        viewIds.put(R.id.llAllVideo, 2);
        viewIds.put(R.id.rvVideoList, 3);
    }

    public VideoListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private VideoListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order is slot 2 (LinearLayout), slot 1 (RelativeLayout), slot 0 (root
        // RelativeLayout), then slot 3 (RecyclerView).
        super(component, root, 0
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[3]);
        searchLayout.setTag(null);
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
