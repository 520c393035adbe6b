/*
 * Turns an inflated fragment_report_detail view tree into a typed binding. The static id table
 * tells mapBindings which of 33 slots each view fills, and the private constructor casts slots 1
 * to 32 into the base class's fields in the order the base constructor declares them, with slot 0
 * becoming the root layout. The layout declares no variables and observes no fields, so the rebind
 * cycle only moves dirtyFlags: invalidateAll sets a bit, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

import app.databinding2.AstrologyReportBindingBase;

/**
 * Binds fragment_report_detail (root RelativeLayout, tagged "layout/fragment_report_detail_0") into AstrologyReportBindingBase.
 */
public class ReportDetailBinding extends AstrologyReportBindingBase {

    // View ids mapped to their index in the bindings array; index 0 is the root.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must stay in step with the cast order in the private constructor; for
        // example tvname is slot 2, reaches the base constructor as its second view and ends up as
        // tvTeldetraName.
        sViewsWithIds.put(R.id.imgTeldetra, 1);
        sViewsWithIds.put(R.id.tvname, 2);
        sViewsWithIds.put(R.id.tvgenderdob, 3);
        sViewsWithIds.put(R.id.tvorderid, 4);
        sViewsWithIds.put(R.id.tvorderdate, 5);
        sViewsWithIds.put(R.id.tvstatus, 6);
        sViewsWithIds.put(R.id.tvduration, 7);
        sViewsWithIds.put(R.id.tv_cost, 8);
        sViewsWithIds.put(R.id.ll_singlereport, 9);
        sViewsWithIds.put(R.id.tvothername, 10);
        sViewsWithIds.put(R.id.tvothergender, 11);
        sViewsWithIds.put(R.id.llmarritaldetail, 12);
        sViewsWithIds.put(R.id.tvothermaritalstatus, 13);
        sViewsWithIds.put(R.id.tvotherbirthdate, 14);
        sViewsWithIds.put(R.id.tvotherbirthtime, 15);
        sViewsWithIds.put(R.id.tvotherbirthplace, 16);
        sViewsWithIds.put(R.id.tvotheroccupation, 17);
        sViewsWithIds.put(R.id.ll_matchreport, 18);
        sViewsWithIds.put(R.id.tvfirstname, 19);
        sViewsWithIds.put(R.id.tvfirstbirthdate, 20);
        sViewsWithIds.put(R.id.tvfirstbirthtime, 21);
        sViewsWithIds.put(R.id.tvfirstbirthplace, 22);
        sViewsWithIds.put(R.id.tvsecondname, 23);
        sViewsWithIds.put(R.id.tvsecondbirthdate, 24);
        sViewsWithIds.put(R.id.tvsecondbirthtime, 25);
        sViewsWithIds.put(R.id.tvsecondbirthplace, 26);
        sViewsWithIds.put(R.id.tvquery, 27);
        sViewsWithIds.put(R.id.ll_bottom, 28);
        sViewsWithIds.put(R.id.ll_gotoreport, 29);
        sViewsWithIds.put(R.id.tvgotoreport, 30);
        sViewsWithIds.put(R.id.ll_statusmessage, 31);
        sViewsWithIds.put(R.id.tv_statusmessage, 32);
    }
    public final android.widget.RelativeLayout mboundView0;

    public ReportDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 33 is the 32 ids above plus the root at slot 0. An id absent from the inflated tree
        // leaves its slot null, so the matching field is null; a view of another type under a
        // mapped id makes its cast in the private constructor throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private ReportDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, none for this layout, matching
        // onFieldChange, which ignores every change.
        super(bindingComponent, root, 0
            , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag drops the layout tag that mapping relied on; setRootTag then
        // attaches this binding to the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled; it also
        // replaces the all-ones initial value of dirtyFlags, so that value is never seen once
        // construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules the pending bindings for a later frame rather than running
        // executeBindings now.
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives a value; clearing the flags is the whole effect, after which
            // hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
