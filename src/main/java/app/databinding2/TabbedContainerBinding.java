/*
 * Concrete binding for a tabbed screen whose root LinearLayout holds a TabLayout and a FrameLayout
 * for fragment content. mapBindings fills a three-slot array, and the private constructor passes
 * the two views to TabbedFragmentBinding. It then clears the root tag, registers the binding and
 * marks it dirty. No variables or observed fields exist, so a rebind only resets the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;
import com.google.android.material.tabs.TabLayout;

public class TabbedContainerBinding extends TabbedFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The tab strip takes slot 1 and the fragment container takes slot 2; slot 0 is the root, so
    // the length is 3.
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.fragment, 2);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  public TabbedContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TabbedContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Slot 2, the fragment FrameLayout, is passed first and slot 1, the TabLayout, second, as
    // TabbedFragmentBinding's parameter order requires.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (TabLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
