/*
 * Concrete binding for a video list item whose root RelativeLayout holds a card with a video
 * image, a menu image and three text views. mapBindings fills seven slots, and the private
 * constructor passes them to VideoCardBinding. It then clears the root tag, registers the binding
 * and marks it dirty. No variables or observed fields exist, so a rebind only resets the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

public class VideoItemBinding extends VideoCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Six ids take slots 1 to 6; with slot 0 for the root, mapBindings receives a length of 7.
    sViewsWithIds.put(R.id.cardImg, 1);
    sViewsWithIds.put(R.id.imgVideo, 2);
    sViewsWithIds.put(R.id.tvCategory, 3);
    sViewsWithIds.put(R.id.imgMenu, 4);
    sViewsWithIds.put(R.id.tvDesc, 5);
    sViewsWithIds.put(R.id.tvPublishDate, 6);
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow VideoCardBinding's order, not slot order: card slot 1, then menu slot 4
    // before video slot 2, then text slots 3, 5 and 6.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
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
        // The flag is 1 after construction, so this is true until executeBindings clears it.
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
