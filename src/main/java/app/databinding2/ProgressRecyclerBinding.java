/*
 * Abstract holder for a layout with a progress container and a RecyclerView. The container is kept
 * as layout, and the list is kept as both rvChatList and its alias recyclerView, which are one
 * object.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rvChatList;
  // The same views under the names their users read.
  public final RecyclerView recyclerView;

  public ProgressRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProgress, ProgressBar progressBar, RecyclerView rvChatList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = llProgress;
    this.rvChatList = rvChatList;
    this.recyclerView = rvChatList;
  }
}
