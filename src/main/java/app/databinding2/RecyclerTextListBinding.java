/*
 * Abstract holder for a list layout's RecyclerView and empty-state TextView. rvChatList and
 * favouriteList are one RecyclerView, and tvEmpty and emptyView are one TextView, so code may use
 * either name.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView tvEmpty;
  // The same views under the names their users read.
  public final RecyclerView favouriteList;
  public final TextView emptyView;

  public RecyclerTextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChatList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChatList = rvChatList;
    this.tvEmpty = tvEmpty;
    this.favouriteList = rvChatList;
    this.emptyView = tvEmpty;
  }
}
