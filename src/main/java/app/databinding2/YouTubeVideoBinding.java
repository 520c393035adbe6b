/*
 * Concrete binding for a video screen whose root RelativeLayout holds a toolbar, a title TextView
 * and a YouTubePlayerView. mapBindings fills four slots, and the private constructor passes three
 * of them to ToolbarYouTubeBinding. It then clears the root tag, registers the binding and marks
 * it dirty. No variables or observed fields exist, so a rebind only resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;

import zendesk.chat.R;

public class YouTubeVideoBinding extends ToolbarYouTubeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // R here is the imported zendesk.chat.R, so R.id.top resolves there, while the other two ids
    // name com.galrara.R explicitly. Three slots plus the root give the length 4.
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(com.galrara.R.id.tvTitle, 2);
    sViewsWithIds.put(com.galrara.R.id.youtubeView, 3);
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public YouTubeVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private YouTubeVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes the Toolbar, slot 2 the title TextView and slot 3 the YouTubePlayerView.
    super(bindingComponent, root, 0
        , (Toolbar) bindings[1]
        , (TextView) bindings[2]
        , (YouTubePlayerView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view under the key androidx.databinding.library.R.id.dataBinding.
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
