/*
 * Binds the consultation form layout: eleven ids get slots 1 to 11, mapBindings fills a
 * twelve-entry array, and the private constructor casts the entries and passes them to
 * BaseConsultationFormBinding in that class's parameter order. The root RelativeLayout is taken
 * from slot 0. Only the pending-rebind flag is tracked, since no variables are accepted.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

public class ConsultationFormBinding extends BaseConsultationFormBinding {

    /**
     * Slot numbers follow the order the ids are put here, not the base constructor's order; the
     * constructor below translates between the two.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.rcv_language, 1);
        viewIndexMap.put(R.id.etboyname, 2);
        viewIndexMap.put(R.id.etboybirthdate, 3);
        viewIndexMap.put(R.id.etboybirthtime, 4);
        viewIndexMap.put(R.id.etboybirthplace, 5);
        viewIndexMap.put(R.id.etgirlname, 6);
        viewIndexMap.put(R.id.etgirlbirthdate, 7);
        viewIndexMap.put(R.id.etgirlbirthtime, 8);
        viewIndexMap.put(R.id.etgirlbirthplace, 9);
        viewIndexMap.put(R.id.etquery, 10);
        viewIndexMap.put(R.id.ll_continue, 11);
    }

    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public ConsultationFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndexMap));
    }

    private ConsultationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six birth fields share the TextView type, so passing slot 4 where birth place
        // belongs would still compile; here date, place and time are slots 3, 5 and 4 for the boy
        // and 7, 9 and 8 for the girl.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Both -1 from the field initializer and 1 from invalidateAll count as pending; only
            // executeBindings brings the flag back to 0.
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
