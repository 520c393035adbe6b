/*
 * Binds a LinearLayout that holds a RecyclerView, a progress layout and a ProgressBar.
 * ViewDataBinding.mapBindings places recycler, ll_progress and progressBar in slots 1 to 3 by
 * viewIdToIndex, with the root in slot 0. The private constructor hands them to
 * ProgressRecyclerBinding. There are no variables, so dirtyFlags only records whether a rebind is
 * pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;

public class RecyclerProgressBinding extends ProgressRecyclerBinding {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  public long dirtyFlags = -1;

  public final LinearLayout rootLayout;

  static {
    viewIdToIndex.put(R.id.recycler, 1);
    viewIdToIndex.put(R.id.ll_progress, 2);
    viewIdToIndex.put(R.id.progressBar, 3);
  }

  public RecyclerProgressBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: ids at 1 to 3 plus the root.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
  }

  private RecyclerProgressBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the progress layout (slot 2) and ProgressBar (slot 3) before the
    // RecyclerView (slot 1), so argument order differs from slot order.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[2],
        (ProgressBar) bindings[3],
        (RecyclerView) bindings[1]);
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
