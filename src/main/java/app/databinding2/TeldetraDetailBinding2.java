/*
 * Collects the views of a detail screen and forwards 34 of them to CallScreenBinding as
 * constructor arguments. The public constructor asks mapBindings for 35 slots, with the root at 0
 * and the views at 1 to 34. The private constructor casts each slot to the type the superclass
 * parameter declares. After tagging, invalidateAll leaves dirtyFlags nonzero until executeBindings
 * runs. hasPendingBindings reports that state under the same lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.galrara.R;

/**
 * Binds the teldetra detail layout, looking up its views once and handing them to
 * CallScreenBinding. No variables are bound, so a rebind only clears dirtyFlags.
 */
public class TeldetraDetailBinding2 extends CallScreenBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The map begins at 2; bindings[1], the FrameLayout, is not looked up through viewIdMap.
        viewIdMap.put(R.id.iv_astrologerimg, 2);
        viewIdMap.put(R.id.iv_badge, 3);
        viewIdMap.put(R.id.llDeal, 4);
        viewIdMap.put(R.id.tvDeal, 5);
        viewIdMap.put(R.id.tvName, 6);
        viewIdMap.put(R.id.img1, 7);
        viewIdMap.put(R.id.tv_useravailable, 8);
        viewIdMap.put(R.id.tv_totalratings, 9);
        viewIdMap.put(R.id.tv_totalraters, 10);
        viewIdMap.put(R.id.btnFollow, 11);
        viewIdMap.put(R.id.rcv_skill, 12);
        viewIdMap.put(R.id.videoView, 13);
        viewIdMap.put(R.id.imgPayPause, 14);
        viewIdMap.put(R.id.llexpert_review, 15);
        viewIdMap.put(R.id.tv_review, 16);
        viewIdMap.put(R.id.tv_rate, 17);
        viewIdMap.put(R.id.tv_totalexp, 18);
        viewIdMap.put(R.id.tv_aboutme, 19);
        viewIdMap.put(R.id.rcv_lang, 20);
        viewIdMap.put(R.id.rvTopCategory, 21);
        viewIdMap.put(R.id.ll_review, 22);
        viewIdMap.put(R.id.rvAllReviews, 23);
        viewIdMap.put(R.id.ll_article, 24);
        viewIdMap.put(R.id.rvAllposts, 25);
        // The last nine ids form three groups of row, label and rate: call now at 26 to 28, ask
        // query at 29 to 31, ask report at 32 to 34.
        viewIdMap.put(R.id.ll_callnow, 26);
        viewIdMap.put(R.id.tvcall, 27);
        viewIdMap.put(R.id.tv_callrate, 28);
        viewIdMap.put(R.id.ll_askquery, 29);
        viewIdMap.put(R.id.tvquery, 30);
        viewIdMap.put(R.id.tv_queryrate, 31);
        viewIdMap.put(R.id.ll_askreport, 32);
        viewIdMap.put(R.id.tvreport, 33);
        viewIdMap.put(R.id.tv_askreportrate, 34);
    }
    public final android.widget.RelativeLayout mboundView0;

    public TeldetraDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 35 slots hold the root at 0 plus indices 1 to 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, viewIdMap));
    }
    private TeldetraDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by view type in CallScreenBinding's order, so indices jump around;
        // for example, the seven LinearLayouts come as 24, 29, 32, 26, 4, 22, 15. A wrong index
        // here puts a view in the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (com.devbrackets.android.exomedia.ui.widget.VideoView) bindings[13]
            );
        // The FrameLayout and the root both have their plain tags cleared before setRootTag tags
        // the root with this binding.
        this.frameLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the dirtyFlags initializer, so the flag becomes 0x1 and a rebind is
        // requested.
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
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing the bindings only resets the flag.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public   long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, because the binding declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
