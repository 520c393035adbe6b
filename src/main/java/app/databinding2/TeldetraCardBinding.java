/*
 * Binds a card layout whose CardView root holds views for a clickable area, a profile image and
 * badge, ratings, online and demo labels, experience, skills, languages, and call and query
 * controls. The public constructor has ViewDataBinding.mapBindings gather them by viewIdToIndex.
 * The private one casts each slot, hands the views to AstroDetailBinding and keeps slot 0 as
 * rootCard. After construction, the dirty-flag methods only track whether a rebind has been
 * requested.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.galrara.R;

/**
 * Binding for the teldetra card. It exposes 37 mapped views and binds no variables.
 */
public class TeldetraCardBinding extends AstroDetailBinding {

  /**
   * Maps each layout id to its array slot; every slot from 1 to 37 is used once, leaving 0 for the
   * root.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  public long dirtyFlags = -1;

  public final CardView rootCard;

  static {
    viewIdToIndex.put(R.id.ll_clickable, 1);
    viewIdToIndex.put(R.id.imgTeldetra, 2);
    viewIdToIndex.put(R.id.iv_badge, 3);
    viewIdToIndex.put(R.id.ll_rating, 4);
    viewIdToIndex.put(R.id.tv_totalratings, 5);
    viewIdToIndex.put(R.id.tv_totalraters, 6);
    viewIdToIndex.put(R.id.rlOnlineNow, 7);
    viewIdToIndex.put(R.id.img, 8);
    viewIdToIndex.put(R.id.tvOnlineNow, 9);
    viewIdToIndex.put(R.id.tvDemocallnow, 10);
    viewIdToIndex.put(R.id.tvDemoAskQuery, 11);
    viewIdToIndex.put(R.id.ll_nameexp, 12);
    viewIdToIndex.put(R.id.tv_name, 13);
    viewIdToIndex.put(R.id.llMain, 14);
    viewIdToIndex.put(R.id.tvDeal, 15);
    viewIdToIndex.put(R.id.llaskreport, 16);
    viewIdToIndex.put(R.id.tvaskreport, 17);
    viewIdToIndex.put(R.id.llrate, 18);
    viewIdToIndex.put(R.id.tvratesign, 19);
    viewIdToIndex.put(R.id.tv_charge, 20);
    viewIdToIndex.put(R.id.tv_experience, 21);
    viewIdToIndex.put(R.id.ll_skill, 22);
    viewIdToIndex.put(R.id.hsw_skils, 23);
    viewIdToIndex.put(R.id.tv_skills, 24);
    viewIdToIndex.put(R.id.rcv_skills, 25);
    viewIdToIndex.put(R.id.ll_lan, 26);
    viewIdToIndex.put(R.id.tv_lang, 27);
    viewIdToIndex.put(R.id.llcall, 28);
    viewIdToIndex.put(R.id.tvcallnow, 29);
    viewIdToIndex.put(R.id.imgCallCircle, 30);
    viewIdToIndex.put(R.id.tv_useravailableat, 31);
    viewIdToIndex.put(R.id.iv_notify, 32);
    viewIdToIndex.put(R.id.llQuery, 33);
    viewIdToIndex.put(R.id.tvAskQuery, 34);
    viewIdToIndex.put(R.id.imgChatCircle, 35);
    viewIdToIndex.put(R.id.tv_useravailableatchat, 36);
    viewIdToIndex.put(R.id.iv_notifychat, 37);
  }

  public TeldetraCardBinding(DataBindingComponent bindingComponent, View root) {
    // 38 is the highest slot, 37, plus one.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 38, null, viewIdToIndex));
  }

  private TeldetraCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are grouped by view type rather than slot order: the HorizontalScrollView (slot
    // 23), an ImageView (8), the ShapedImageView (2), five more ImageViews (30, 35, 3, 32, 37),
    // ten LinearLayouts, the RecyclerView (25), the RelativeLayout (7) and then seventeen
    // TextViews. Each position must match AstroDetailBinding's parameters, because swapping two
    // same-type slots would still compile and only swap the views.
    super(bindingComponent, root, 0,
        (HorizontalScrollView) bindings[23],
        (ImageView) bindings[8],
        (ShapedImageView) bindings[2],
        (ImageView) bindings[30],
        (ImageView) bindings[35],
        (ImageView) bindings[3],
        (ImageView) bindings[32],
        (ImageView) bindings[37],
        (LinearLayout) bindings[1],
        (LinearLayout) bindings[26],
        (LinearLayout) bindings[14],
        (LinearLayout) bindings[12],
        (LinearLayout) bindings[33],
        (LinearLayout) bindings[4],
        (LinearLayout) bindings[22],
        (LinearLayout) bindings[16],
        (LinearLayout) bindings[28],
        (LinearLayout) bindings[18],
        (RecyclerView) bindings[25],
        (RelativeLayout) bindings[7],
        (TextView) bindings[34],
        (TextView) bindings[20],
        (TextView) bindings[15],
        (TextView) bindings[11],
        (TextView) bindings[10],
        (TextView) bindings[21],
        (TextView) bindings[27],
        (TextView) bindings[13],
        (TextView) bindings[9],
        (TextView) bindings[24],
        (TextView) bindings[6],
        (TextView) bindings[5],
        (TextView) bindings[31],
        (TextView) bindings[36],
        (TextView) bindings[17],
        (TextView) bindings[29],
        (TextView) bindings[19]);
    this.rootCard = (CardView) bindings[0];
    // Clears the card's plain view tag before setRootTag stores this binding on the root.
    this.rootCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Taken under the binding's monitor so hasPendingBindings on another thread sees the
        // write; requestRebind is called only after the lock is released.
        dirtyFlags = 1;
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
        // Clearing the flag is the whole rebind, since no value flows into any view.
        dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports that no variable id belongs to this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
