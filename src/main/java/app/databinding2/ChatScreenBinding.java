/*
 * Binds the chat screen layout. A static table gives each view id a slot from 1 to 20,
 * ViewDataBinding.mapBindings fills a 21-slot array from the inflated root with the root layout in
 * slot 0, and the private constructor casts each slot and passes it by position to
 * ChatBaseBinding. The layout declares no variables and no observed fields, so the rebind cycle
 * only moves a dirty flag between 1, set by invalidateAll(), and 0, cleared by executeBindings().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

public class ChatScreenBinding extends ChatBaseBinding  {

    /**
     * Slot numbers must stay inside the 21-slot array and agree with the casts in the private
     * constructor; a mismatch throws during construction.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llquery, 1);
        sViewsWithIds.put(R.id.tvquery, 2);
        sViewsWithIds.put(R.id.tvchatstatus, 3);
        sViewsWithIds.put(R.id.tvfreeminute, 4);
        sViewsWithIds.put(R.id.tvcount, 5);
        sViewsWithIds.put(R.id.llOldChat, 6);
        sViewsWithIds.put(R.id.tvCallHistory, 7);
        sViewsWithIds.put(R.id.ivArrow, 8);
        sViewsWithIds.put(zendesk.chat.R.id.scrollView, 9);
        sViewsWithIds.put(R.id.rvOldChatDetail, 10);
        sViewsWithIds.put(R.id.llDate, 11);
        sViewsWithIds.put(R.id.tvOrderId, 12);
        sViewsWithIds.put(R.id.tvDateTime, 13);
        sViewsWithIds.put(R.id.rvChatDetail, 14);
        sViewsWithIds.put(R.id.tvNewCount, 15);
        sViewsWithIds.put(R.id.rlFloat, 16);
        sViewsWithIds.put(R.id.floating_action_menu, 17);
        sViewsWithIds.put(R.id.llBottom, 18);
        sViewsWithIds.put(R.id.edtMsg, 19);
        sViewsWithIds.put(R.id.imgSend, 20);
    }
    public final android.widget.RelativeLayout rootLayout;

    public ChatScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Mapping happens once, here. 21 is the slot count, one per table entry plus the root, and
        // null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout, indexed as in sViewsWithIds.
    private ChatScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ChatBaseBinding's parameters, not slot order. Slot 19 (edtMsg)
        // becomes editText, slot 16 (rlFloat) becomes layoutScrollable and so scrollButton, and
        // slot 7 (tvCallHistory) becomes textFirst and so switchChatText.
        super(bindingComponent, root, 0,
                (android.widget.EditText) bindings[19]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.ScrollView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Any nonzero value counts as pending. The constructor's invalidateAll() replaces the initial
     * -1 with 1 before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    // Clears the dirty flag.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound to views, clearing the flag is the whole pass;
            // hasPendingBindings() then reports false until the next invalidateAll().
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
        // Runs after the lock is released; the base class schedules a pass that later calls
        // executeBindings().
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there are no observed fields to react to.
        return false;
    }
}
