/*
 * Locates a card layout's views by id and hands them to TeldetraItemBinding. The static map gives
 * each id a slot from 1 to 10, mapBindings fills an eleven-entry array from the inflated tree, and
 * the private constructor casts each slot and passes it in the base class's parameter order. Slot
 * 0 supplies the root, which is tagged with this binding. The binding accepts no variables and
 * observes no fields, so its only state is the pending-rebind flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

/**
 * Binding for an teldetra card, with a CardView root and ten mapped views.
 */
public class TeldetraCardBinding3 extends TeldetraItemBinding {

    /**
     * Slot numbers here are the array indexes mapBindings fills; they need not match argument
     * order, which the constructor handles.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.ll_main, 1);
        viewIndexMap.put(R.id.imgTeldetra, 2);
        viewIndexMap.put(R.id.iv_badge, 3);
        viewIndexMap.put(R.id.tv_totalratings, 4);
        viewIndexMap.put(R.id.tv_totalraters, 5);
        viewIndexMap.put(R.id.tv_name, 6);
        viewIndexMap.put(R.id.tv_experience, 7);
        viewIndexMap.put(R.id.tv_skills, 8);
        viewIndexMap.put(R.id.rcv_skills, 9);
        viewIndexMap.put(R.id.tv_lang, 10);
    }

    public long dirtyFlags = -1L;
    public final CardView rootLayout;

    public TeldetraCardBinding3(DataBindingComponent bindingComponent, View root) {
        // Eleven entries cover slot 0 and slots 1 to 10; a slot above 10 needs this count raised
        // too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }

    private TeldetraCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional order is imgTeldetra (2), iv_badge (3), ll_main (1), rcv_skills (9),
        // tv_experience (7), tv_lang (10), tv_name (6), tv_skills (8), tv_totalraters (5),
        // tv_totalratings (4). The two rating TextViews sit next to each other and are easy to
        // swap unnoticed.
        super(bindingComponent, root, 0
                , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending for both -1 and 1, so a new binding counts as unbound until
            // executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
