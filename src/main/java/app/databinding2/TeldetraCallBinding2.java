/*
 * Wraps an inflated layout with a RelativeLayout root and twenty-five id-mapped children. The
 * private constructor casts these and hands them to the superclass in that superclass's parameter
 * order, keeping the root as rootLayout. The public constructor builds the slot array with
 * mapBindings. The private one then clears the root's plain tag, attaches the binding with
 * setRootTag() and calls invalidateAll(). With no variables or observed fields, the only state is
 * dirtyFlags, and executeBindings() just resets it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class TeldetraCallBinding2 extends TeldetraCallBaseBinding
{

    /**
     * -1 sets every bit; the constructor's invalidateAll() then narrows it to 1. Both values are nonzero, so
     * hasPendingBindings() stays true until executeBindings() runs.
     */
    public long dirtyFlags = -1;


    public final RelativeLayout rootLayout;
    /**
     * The ids map to slots 1 to 25, and slot 0 is the root. Each slot number here must match the
     * index read for it in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static
    {
        sViewsWithIds.put(R.id.framelayout, 1);
        sViewsWithIds.put(R.id.tvastroname, 2);
        sViewsWithIds.put(R.id.tvcallrate, 3);
        sViewsWithIds.put(R.id.cbself, 4);
        sViewsWithIds.put(R.id.cbother, 5);
        sViewsWithIds.put(R.id.llself, 6);
        sViewsWithIds.put(R.id.etmobile, 7);
        sViewsWithIds.put(R.id.llOther, 8);
        sViewsWithIds.put(R.id.etothername, 9);
        sViewsWithIds.put(R.id.cbmale, 10);
        sViewsWithIds.put(R.id.cbfemale, 11);
        sViewsWithIds.put(R.id.etothermobile, 12);
        sViewsWithIds.put(R.id.etotheroccupation, 13);
        sViewsWithIds.put(R.id.etbirthplace, 14);
        sViewsWithIds.put(R.id.etbirthdate, 15);
        sViewsWithIds.put(R.id.etbirthtime, 16);
        sViewsWithIds.put(R.id.tv_balance, 17);
        sViewsWithIds.put(R.id.tv_maxcallduration, 18);
        sViewsWithIds.put(R.id.tv_freeminute, 19);
        sViewsWithIds.put(R.id.tv_demoCallPopUpText, 20);
        sViewsWithIds.put(R.id.tvLanguage, 21);
        sViewsWithIds.put(R.id.iv_astrologerimg, 22);
        sViewsWithIds.put(R.id.iv_close, 23);
        sViewsWithIds.put(R.id.ll_callnow, 24);
        sViewsWithIds.put(R.id.tv_callnow, 25);
    }


    public TeldetraCallBinding2(DataBindingComponent bindingComponent, View root)
    {
        // 26 is the root slot plus the 25 ids; adding an id means raising this count along with
        // the table and the casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private TeldetraCallBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {

        // Casts follow the superclass parameter order, not slot order: slot 11 goes first, slot 10
        // second, and so on. Slots 15, 16 and 23 are cast to TextView, so the views with those ids
        // must be TextViews or subclasses, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                /* no fields */
                , (RadioButton) bindings[11]
                /* cbfemale */, (RadioButton) bindings[10]
                /* cbmale */, (RadioButton) bindings[5]
                /* cbother */, (RadioButton) bindings[4]
                /* cbself */, (TextView) bindings[15]
                /* etbirthdate */, (EditText) bindings[14]
                /* etbirthplace */, (TextView) bindings[16]
                /* etbirthtime */, (EditText) bindings[7]
                /* etmobile */, (EditText) bindings[12]
                /* etothermobile */, (EditText) bindings[9]
                /* etothername */, (EditText) bindings[13]
                /* etotheroccupation */, (FrameLayout) bindings[1]
                /* framelayout */, (ShapedImageView) bindings[22]
                /* iv_astrologerimg */, (TextView) bindings[23]
                /* iv_close */, (LinearLayout) bindings[24]
                /* ll_callnow */, (LinearLayout) bindings[8]
                /* llOther */, (LinearLayout) bindings[6]
                /* llself */, (TextView) bindings[17]
                /* tv_balance */, (TextView) bindings[25]
                /* tv_callnow */, (TextView) bindings[20]
                /* tv_demoCallPopUpText */, (TextView) bindings[19]
                /* tv_freeminute */, (TextView) bindings[21]
                /* tvLanguage */, (TextView) bindings[18]
                /* tv_maxcallduration */, (TextView) bindings[2]
                /* tvastroname */, (TextView) bindings[3]
         /* tvcallrate */);

        // Slot 0 is the root view; a root that is not a RelativeLayout fails this cast.
        this.rootLayout = (RelativeLayout) bindings[0];

        // Clears the plain tag that mapping read. setRootTag() below uses a keyed tag, so the
        // binding stays attached.
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Called last, after the fields and root tag are in place, so the rebind it requests runs
        // against a fully built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Only the flag is reset; there are no expressions to evaluate, so a rebind changes no
            // view.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Returns true for both the initial -1 and the 1 set by invalidateAll().
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // The flag is set under the lock and requestRebind() is called after it is released, so hasPendingBindings() sees
            // the change from then on.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id, so setting one through the generic API has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered that could report a change.
        return false;
    }
}
