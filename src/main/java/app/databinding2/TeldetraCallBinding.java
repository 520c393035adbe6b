/*
 * Binds a call layout whose RelativeLayout root holds 13 mapped views: a frame, name and rate
 * texts, two radio buttons, balance, call duration, free-minute, popup and language texts, an
 * image, a close control and a query layout. ViewDataBinding.mapBindings places each view in the
 * slot viewIdToIndex gives it. The private constructor passes them on to BaseTeldetraCallBinding
 * and keeps slot 0 as rootLayout. dirtyFlags alone holds the binding state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.galrara.R;

/**
 * Binding for the teldetra call layout. It binds no variables; it only exposes the mapped views.
 */
public class TeldetraCallBinding extends BaseTeldetraCallBinding {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  public long dirtyFlags = -1;

  public final RelativeLayout rootLayout;

  static {
    viewIdToIndex.put(R.id.framelayout, 1);
    viewIdToIndex.put(R.id.tvastroname, 2);
    viewIdToIndex.put(R.id.tvqueryrate, 3);
    viewIdToIndex.put(R.id.cbself, 4);
    viewIdToIndex.put(R.id.cbother, 5);
    viewIdToIndex.put(R.id.tv_balance, 6);
    viewIdToIndex.put(R.id.tv_maxcallduration, 7);
    viewIdToIndex.put(R.id.tv_freeminute, 8);
    viewIdToIndex.put(R.id.tv_demoChatPopUpText, 9);
    viewIdToIndex.put(R.id.tvLanguage, 10);
    viewIdToIndex.put(R.id.iv_astrologerimg, 11);
    viewIdToIndex.put(R.id.iv_close, 12);
    viewIdToIndex.put(R.id.ll_askquery, 13);
  }

  public TeldetraCallBinding(DataBindingComponent bindingComponent, View root) {
    // Fourteen slots: ids at 1 to 13 plus the root at 0.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdToIndex));
  }

  private TeldetraCallBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: cbother (slot 5) comes
    // before cbself (slot 4). Then come framelayout (1), iv_astrologerimg (11), iv_close (12) and
    // ll_askquery (13), followed by the text views from slots 6, 9, 8, 10, 7, 2 and 3.
    super(bindingComponent, root, 0,
        (RadioButton) bindings[5],
        (RadioButton) bindings[4],
        (FrameLayout) bindings[1],
        (ShapedImageView) bindings[11],
        (TextView) bindings[12],
        (LinearLayout) bindings[13],
        (TextView) bindings[6],
        (TextView) bindings[9],
        (TextView) bindings[8],
        (TextView) bindings[10],
        (TextView) bindings[7],
        (TextView) bindings[2],
        (TextView) bindings[3]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the binding's monitor so a check from another thread sees it;
        // requestRebind runs only after the lock is released.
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
