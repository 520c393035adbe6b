/*
 * Binds a large profile layout. mapBindings fills a 60-slot array: slots 2 to 59 come from listed
 * ids, slot 1 comes from its binding tag, and slot 0 is the root. The private constructor casts 59
 * slots into the base constructor's parameter order, clears the tags of the two views located by
 * tag, stores the binding on the root, and marks it dirty. No variables or observed fields exist,
 * so executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

public class TeldetraProfileBinding extends TeldetraProfileBindingBase {

    /**
     * Fifty-eight ids fill slots 2 to 59. Slot 0 is the root, and slot 1 has no entry, so it is
     * found by tag. Together these give the 60 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // This id comes from a library's R class rather than the app's, so it matches only if the
        // layout uses that library id for the scroll view.
        sViewsWithIds.put(zendesk.chat.R.id.scrollView, 2);
        sViewsWithIds.put(R.id.iv_astrologerimg, 3);
        sViewsWithIds.put(R.id.iv_badge, 4);
        sViewsWithIds.put(R.id.llDeal, 5);
        sViewsWithIds.put(R.id.tvDeal, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.ll_useravailable, 8);
        sViewsWithIds.put(R.id.imgCircle, 9);
        sViewsWithIds.put(R.id.tv_useravailable, 10);
        sViewsWithIds.put(R.id.tv_useravailableat, 11);
        sViewsWithIds.put(R.id.iv_notify, 12);
        sViewsWithIds.put(R.id.tvExperience, 13);
        sViewsWithIds.put(R.id.tv_totalratings, 14);
        sViewsWithIds.put(R.id.ratingBar, 15);
        sViewsWithIds.put(R.id.tv_totalraters, 16);
        sViewsWithIds.put(R.id.btnReport, 17);
        sViewsWithIds.put(R.id.btnFollow, 18);
        sViewsWithIds.put(R.id.rcv_skill, 19);
        sViewsWithIds.put(R.id.cardVideo, 20);
        sViewsWithIds.put(R.id.videoView, 21);
        sViewsWithIds.put(R.id.imgVideo, 22);
        sViewsWithIds.put(R.id.imgPayPause, 23);
        sViewsWithIds.put(R.id.llexpert_review, 24);
        sViewsWithIds.put(R.id.tv_review, 25);
        sViewsWithIds.put(R.id.tv_rate, 26);
        sViewsWithIds.put(R.id.tv_totalexp, 27);
        sViewsWithIds.put(R.id.tv_aboutme, 28);
        sViewsWithIds.put(R.id.rcv_lang, 29);
        sViewsWithIds.put(R.id.rvTopCategory, 30);
        sViewsWithIds.put(R.id.ll_review, 31);
        sViewsWithIds.put(R.id.ll_allreview, 32);
        sViewsWithIds.put(R.id.rvAllReviews, 33);
        sViewsWithIds.put(R.id.rlVideo, 34);
        sViewsWithIds.put(R.id.tvVideo, 35);
        sViewsWithIds.put(R.id.viewVideo, 36);
        sViewsWithIds.put(R.id.rlArticle, 37);
        sViewsWithIds.put(R.id.tvArticle, 38);
        sViewsWithIds.put(R.id.viewArticle, 39);
        sViewsWithIds.put(R.id.llVideoList, 40);
        sViewsWithIds.put(R.id.ll_Allvideo, 41);
        sViewsWithIds.put(R.id.rvVideoList, 42);
        sViewsWithIds.put(R.id.ll_article, 43);
        sViewsWithIds.put(R.id.ll_allarticle, 44);
        sViewsWithIds.put(R.id.rvAllposts, 45);
        sViewsWithIds.put(R.id.llBottom, 46);
        sViewsWithIds.put(R.id.ll_callnow, 47);
        sViewsWithIds.put(R.id.imgCall, 48);
        sViewsWithIds.put(R.id.imgCallCircle, 49);
        sViewsWithIds.put(R.id.tvcall, 50);
        sViewsWithIds.put(R.id.tv_callrate, 51);
        sViewsWithIds.put(R.id.ll_askquery, 52);
        sViewsWithIds.put(R.id.imgChat, 53);
        sViewsWithIds.put(R.id.imgChatCircle, 54);
        sViewsWithIds.put(R.id.tvquery, 55);
        sViewsWithIds.put(R.id.tv_queryrate, 56);
        sViewsWithIds.put(R.id.ll_askreport, 57);
        sViewsWithIds.put(R.id.tvreport, 58);
        sViewsWithIds.put(R.id.tv_askreportrate, 59);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    // Instance Methods
    @Override
    public void invalidateAll() {
        // Sets a single bit. hasPendingBindings tests only for non-zero, so no bit carries its own
        // meaning.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views, so clearing the flag is the whole binding pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Constructor
    public TeldetraProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, null, sViewsWithIds));
    }
    private TeldetraProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // btnFollow is listed as 18 and btnReport as 17, so bindings[18] is passed before
        // bindings[17]. Slot 21 is cast to the media library's video view, and slots 36 and 39 are
        // cast to plain View.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RatingBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[58]
            , (com.devbrackets.android.exomedia.ui.widget.VideoView) bindings[21]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[36]
            );
        // Clears the binding tag on the inherited frameLayout field. Slot 1, passed above as the
        // FrameLayout argument, has no id entry and is therefore located through such a tag.
        this.frameLayout.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Left pending until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }
}
