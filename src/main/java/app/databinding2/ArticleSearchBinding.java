/*
 * Builds an ArticleSearchBindingBase from an inflated fragment_category tree: mapBindings fills 11
 * slots using the id table, slot 0 holding the root RelativeLayout, and the private constructor
 * casts slots 1 to 10 in the base constructor's parameter order. The binding has no variables, so
 * its only state is dirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

/**
 * Binds fragment_category (root RelativeLayout, tagged "layout/fragment_category_0") into ArticleSearchBindingBase.
 */
public class ArticleSearchBinding extends ArticleSearchBindingBase {

    // View ids mapped to their index in the bindings array; index 0 is the root.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rvCategory at slot 5 reaches the base as its fifth view, where it is stored both as
        // rvCategory and as teldetraRecyclerView.
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.llfilter, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
        sViewsWithIds.put(R.id.rvCategory, 5);
        sViewsWithIds.put(R.id.rvCategoryArticle, 6);
        sViewsWithIds.put(R.id.tvnodata, 7);
        sViewsWithIds.put(R.id.ll_admintext, 8);
        sViewsWithIds.put(R.id.tv_admintitle, 9);
        sViewsWithIds.put(R.id.tv_admintext, 10);
    }
    public final android.widget.RelativeLayout mboundView0;

    public ArticleSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the ten mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ArticleSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 are cast to RecyclerView; a view of another type under those ids would
        // throw ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every field is set, so the first scheduled rebind sees a
        // complete binding.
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
        // No variables exist for this layout, so every variableId is refused.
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
