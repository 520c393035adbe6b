/*
 * Binds the birth-details layout by locating its views by id and handing them to
 * BaseBirthDetailsBinding. A static SparseIntArray gives each id a slot, mapBindings fills an
 * array from the inflated tree, and the private constructor casts each slot to its widget type. No
 * variables are accepted, so the dirty flag only records whether a rebind is pending and
 * executeBindings writes nothing to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

public class BirthDetailsBinding extends BaseBirthDetailsBinding {

    /**
     * Slots 1 to 11 come from these ids; slot 0 is left out because the root FrameLayout is read
     * from it.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.llOther, 1);
        viewIndexMap.put(R.id.etothername, 2);
        viewIndexMap.put(R.id.cbmale, 3);
        viewIndexMap.put(R.id.cbfemale, 4);
        viewIndexMap.put(R.id.etothermobile, 5);
        viewIndexMap.put(R.id.etotheroccupation, 6);
        viewIndexMap.put(R.id.etbirthplace, 7);
        viewIndexMap.put(R.id.etbirthdate, 8);
        viewIndexMap.put(R.id.etbirthtime, 9);
        viewIndexMap.put(R.id.ll_callnow, 10);
        viewIndexMap.put(R.id.tv_callnow, 11);
    }

    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public BirthDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The size 12 is slot 0 plus the eleven mapped ids; adding an id with slot 12 would need
        // this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndexMap));
    }

    private BirthDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: cbfemale is slot 4,
        // cbmale slot 3, and llOther slot 1.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[6]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[11]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps this 64-bit write whole and visible to hasPendingBindings, which
            // reads the flag under the same lock.
            this.dirtyFlags = 1L;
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
