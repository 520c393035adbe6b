/*
 * Wraps a layout holding a RecyclerView and a TextView in a binding that takes no variables. The
 * public constructor has ViewDataBinding.mapBindings collect the views into an array by
 * viewIdToIndex. The private constructor passes slots 1 and 2 to the RecyclerTextBinding
 * constructor and keeps slot 0 as the root layout. dirtyFlags is the only binding state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it.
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

public class ArticleCategoryBinding extends RecyclerTextBinding {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  public long dirtyFlags = -1;

  public final RelativeLayout rootLayout;

  static {
    viewIdToIndex.put(R.id.rvCategoryArticle, 1);
    viewIdToIndex.put(R.id.tvnodata, 2);
  }

  public ArticleCategoryBinding(DataBindingComponent bindingComponent, View root) {
    // The size 3 is the highest index in viewIdToIndex, 2, plus one, which leaves slot 0 for the
    // root.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
  }

  private ArticleCategoryBinding(DataBindingComponent bindingComponent, View root,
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
        return false;
    }
}
