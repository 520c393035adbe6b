/*
 * Abstract holder for a list layout's RecyclerView and empty-state TextView. rvBestMatchList and
 * recyclerView are the same view, as are tvEmpty and emptyText, so code may use either name.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBestMatchList;

  @NonNull
  public final TextView tvEmpty;
  // The same views under the names their users read.
  public final RecyclerView recyclerView;
  public final TextView emptyText;

  public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBestMatchList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBestMatchList = rvBestMatchList;
    this.tvEmpty = tvEmpty;
    this.recyclerView = rvBestMatchList;
    this.emptyText = tvEmpty;
  }
}
