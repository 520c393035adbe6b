/*
 * Binds a list section made of a title TextView, two LinearLayouts, a RecyclerView and a
 * LinearLayout root to AbstractSectionBinding, which receives every view. This class keeps only
 * viewIds and the pending-bind flag. Construction maps the tree into five slots, clears the tag on
 * the base field container, registers the root and schedules the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;

/**
 * Binding for the teldetra list section. Slot 0 goes to the base constructor as the third
 * LinearLayout, not to a field here.
 */
public class AstroListBinding extends AbstractSectionBinding {

    /**
     * Maps layout ids to slots 1 to 4; slot 0 is left for the root, which mapBindings finds by its
     * layout tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 so a pass counts as pending before the first executeBindings.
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
        viewIds.put(R.id.tv_astrolist, 1);
        viewIds.put(R.id.llBtn, 2);
        viewIds.put(R.id.ll_allproducts, 3);
        viewIds.put(R.id.rvTopProducts, 4);
    }

    public AstroListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIds));
    }

    private AstroListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The casts run before the base stores anything, so a layout whose view types differ fails
        // here with ClassCastException.
        super(component, root, 0, (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]);
        container.setTag(null);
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
        // Rejects every variable id, since this binding has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
