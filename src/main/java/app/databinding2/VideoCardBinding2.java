/*
 * Binds a video card layout whose CardView root holds an inner card, a video image and four texts.
 * mapBindings fills slots 1 to 6, which are passed in the same order the BaseVideoCardBinding
 * constructor takes them. Slot 1 is the inner cardImg, and slot 0 is the outer root kept in
 * rootCard. With no variables bound, executeBindings only clears dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

public class VideoCardBinding2 extends BaseVideoCardBinding {

  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  public long dirtyFlags = -1;

  public final CardView rootCard;

  static {
    viewIdToIndex.put(R.id.cardImg, 1);
    viewIdToIndex.put(R.id.imgVideo, 2);
    viewIdToIndex.put(R.id.tvCategory, 3);
    viewIdToIndex.put(R.id.tvDesc, 4);
    viewIdToIndex.put(R.id.tvPublishBy, 5);
    viewIdToIndex.put(R.id.tvPublishDate, 6);
  }

  public VideoCardBinding2(DataBindingComponent bindingComponent, View root) {
    // Seven slots: six ids plus the root.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
  }

  private VideoCardBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Through the base class, slot 5 (tvPublishBy) ends up in publishByText and slot 6
    // (tvPublishDate) in tvPublishDate, which has no alias.
    super(bindingComponent, root, 0,
        (CardView) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6]);
    this.rootCard = (CardView) bindings[0];
    this.rootCard.setTag(null);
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
    // Runs once requestRebind has scheduled it; zero ends the pending state.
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
