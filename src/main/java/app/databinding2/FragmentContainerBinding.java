/*
 * Binds a LinearLayout root that hosts a FrameLayout with id fragment, exposing only the root and
 * passing the frame to BaseFragmentContainerBinding. mapBindings fills a two-slot array: slot 0 is
 * the root and slot 1 is the frame found through viewIdToIndex. The binding has no variables, so
 * invalidateAll, executeBindings and hasPendingBindings only track whether a rebind is scheduled.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

public class FragmentContainerBinding extends BaseFragmentContainerBinding {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  public long dirtyFlags = -1;

  public final LinearLayout rootLayout;

  static {
    viewIdToIndex.put(R.id.fragment, 1);
  }

  public FragmentContainerBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: one mapped id at index 1 plus the root at index 0.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
  }

  private FragmentContainerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[1]);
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
        // No variable ids are accepted, so every setVariable call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
