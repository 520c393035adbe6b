/*
 * Concrete binding for a video list with a sort bar, whose root RelativeLayout holds the sort row,
 * an arrow, a divider view, the list and an empty-state text. mapBindings fills seven slots, and
 * the private constructor passes them to SortableVideoListBinding. It then clears the root tag,
 * registers the binding and marks it dirty. Nothing is observed or bound, so a rebind only resets
 * the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;

public class VideoSortBinding extends SortableVideoListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Six ids take slots 1 to 6 and slot 0 is the root, which gives the length 7 used below.
    sViewsWithIds.put(R.id.rlSort, 1);
    sViewsWithIds.put(R.id.tvSorting, 2);
    sViewsWithIds.put(R.id.imgArrow, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.rvVideoList, 5);
    sViewsWithIds.put(R.id.tvEmpty, 6);
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public VideoSortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private VideoSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: arrow slot 3, sort row slot
    // 1, list slot 5, empty text slot 6, sorting text slot 2, divider slot 4.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (View) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        // Resetting to 0 ends the pending state; no view is written.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
