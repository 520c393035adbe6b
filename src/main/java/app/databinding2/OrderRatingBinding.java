/*
 * Binds an order rating card whose LinearLayout root holds 22 mapped views, from the delete text
 * and main layout through the five stars to the tap-to-rate prompt. ViewDataBinding.mapBindings
 * fills slots 1 to 22 from viewIdToIndex. The private constructor casts each slot and passes them
 * to BaseOrderRatingBinding in that constructor's parameter order. No variables are bound, so
 * dirtyFlags only marks whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.galrara.R;

public class OrderRatingBinding extends BaseOrderRatingBinding {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  public long dirtyFlags = -1;

  public final LinearLayout rootLayout;

  static {
    viewIdToIndex.put(R.id.tvdelete, 1);
    viewIdToIndex.put(R.id.ll_mainview, 2);
    viewIdToIndex.put(R.id.imgTeldetra, 3);
    viewIdToIndex.put(R.id.tvname, 4);
    viewIdToIndex.put(R.id.tvgenderdob, 5);
    viewIdToIndex.put(R.id.tvcategory, 6);
    viewIdToIndex.put(R.id.tvduration, 7);
    viewIdToIndex.put(R.id.tv_query, 8);
    viewIdToIndex.put(R.id.tvstatus, 9);
    viewIdToIndex.put(R.id.tvorderid, 10);
    viewIdToIndex.put(R.id.tvorderdate, 11);
    viewIdToIndex.put(R.id.llratingview, 12);
    viewIdToIndex.put(R.id.tv_ratting, 13);
    viewIdToIndex.put(R.id.iv_star1, 14);
    viewIdToIndex.put(R.id.iv_star2, 15);
    viewIdToIndex.put(R.id.iv_star3, 16);
    viewIdToIndex.put(R.id.iv_star4, 17);
    viewIdToIndex.put(R.id.iv_star5, 18);
    viewIdToIndex.put(R.id.tv_review, 19);
    viewIdToIndex.put(R.id.iv_edit, 20);
    viewIdToIndex.put(R.id.llNoRatting, 21);
    viewIdToIndex.put(R.id.tvClickRatting, 22);
  }

  public OrderRatingBinding(DataBindingComponent bindingComponent, View root) {
    // 23 slots: indices 1 to 22 from viewIdToIndex plus slot 0 for the root.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdToIndex));
  }

  private OrderRatingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // From the twelfth view argument on, base fields are filled by position: textView1 gets slot 8
    // (tv_query), queryText slot 13 (tv_ratting), rattingText slot 19 (tv_review), reviewText slot
    // 6 (tvcategory) and categoryText slot 1 (tvdelete). deleteText gets slot 7 (tvduration),
    // durationText slot 5 (tvgenderdob), genderDobText slot 4 (tvname), nameText slot 11
    // (tvorderdate), orderDateText slot 10 (tvorderid) and orderIdText slot 9 (tvstatus).
    super(bindingComponent, root, 0,
        (ShapedImageView) bindings[3],
        (LinearLayout) bindings[20],
        (ImageView) bindings[14],
        (ImageView) bindings[15],
        (ImageView) bindings[16],
        (ImageView) bindings[17],
        (ImageView) bindings[18],
        (LinearLayout) bindings[2],
        (LinearLayout) bindings[21],
        (LinearLayout) bindings[12],
        (TextView) bindings[22],
        (TextView) bindings[8],
        (TextView) bindings[13],
        (TextView) bindings[19],
        (TextView) bindings[6],
        (TextView) bindings[1],
        (TextView) bindings[7],
        (TextView) bindings[5],
        (TextView) bindings[4],
        (TextView) bindings[11],
        (TextView) bindings[10],
        (TextView) bindings[9]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
