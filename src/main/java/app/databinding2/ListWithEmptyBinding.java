/*
 * Abstract holder for a list layout's RecyclerView and its empty-state TextView. Each view is
 * stored under its layout name and under an alias to the same object, so recyclerView and
 * rvChatList are interchangeable, as are textView and tvEmpty.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithEmptyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView tvEmpty;
  // The same views under the names their users read.
  public final RecyclerView recyclerView;
  public final TextView textView;

  public ListWithEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChatList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChatList = rvChatList;
    this.tvEmpty = tvEmpty;
    this.recyclerView = rvChatList;
    this.textView = tvEmpty;
  }
}
