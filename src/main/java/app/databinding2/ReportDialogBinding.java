/*
 * Concrete binding for a report row whose root is itself the LinearLayout stored as llMainview, so
 * no separate root field exists. mapBindings fills five slots, and the private constructor passes
 * them to ReportItemBinding, clears the root tag, registers the binding and marks it dirty. No
 * variables or observed fields exist, so a rebind only resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.galrara.R;

public class ReportDialogBinding extends ReportItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four ids take slots 1 to 4 and slot 0 is the root, which gives the length 5 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_reporttype, 1);
    sViewsWithIds.put(R.id.tv_reportrate, 2);
    sViewsWithIds.put(R.id.iv_info, 3);
    sViewsWithIds.put(R.id.tv_select, 4);
  }

  public ReportDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ReportDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes llMainview. Slot 2 goes to tvReportrate and slot 1 to
    // tvReporttype, matching tv_reportrate and tv_reporttype above.
    super(bindingComponent, root, 0
        , (ShapedImageView) bindings[3]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    this.llMainview.setTag(null);
    // Registers this binding on the root under androidx.databinding.library.R.id.dataBinding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
