/*
 * Wraps a favourites list layout, a RecyclerView plus a TextView, in a binding with no variables
 * or observed fields. Views are gathered once by ViewDataBinding.mapBindings through
 * viewIdToIndex. Slots 1 and 2 go up to RecyclerTextListBinding and slot 0 becomes rootLayout. A
 * rebind only resets dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;

public class FavouriteListBinding extends RecyclerTextListBinding {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  /**
   * Read and written under the object's own monitor; any nonzero value, including the initial -1,
   * makes hasPendingBindings return true.
   */
  public long dirtyFlags = -1;

  public final RelativeLayout rootLayout;

  static {
    viewIdToIndex.put(R.id.rvFavourite, 1);
    viewIdToIndex.put(R.id.tvnodata, 2);
  }

  public FavouriteListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
  }

  private FavouriteListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[1],
        (TextView) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
