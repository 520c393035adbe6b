/*
 * Concrete binding for a news card whose root is a CardView. The public constructor runs
 * mapBindings over the inflated tree. The private one casts each slot to its widget type, hands
 * six views to AstroNewsItemBinding, clears the root's tag, registers the binding and marks it
 * dirty. No variables or observed fields exist, so a rebind only resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.galrara.R;

public class NewsCardBinding extends AstroNewsItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six ids take slots 1 to 6; with slot 0 for the root, mapBindings below gets a length of 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_mainview, 1);
    sViewsWithIds.put(R.id.iv_img, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_des, 4);
    sViewsWithIds.put(R.id.tv_date, 5);
    sViewsWithIds.put(R.id.tv_astroname, 6);
  }

  // views
  @NonNull
  public final CardView mboundView0;

  public NewsCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private NewsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow AstroNewsItemBinding's parameter order, not slot order: slot 2, then 1,
    // then 6, 5, 4, 3. This way tv_astroname reaches tvAstroname and tv_title reaches tvTitle.
    super(bindingComponent, root, 0
        , (ShapedImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (CardView) bindings[0];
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
    // Clears the dirty flag under the same lock that invalidateAll uses, after which
    // hasPendingBindings reports false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
