/*
 * Abstract holder for a review list's RecyclerView and its no-data TextView. rvReview and
 * recyclerView are one object, as are tvnodata and emptyText, so either name reaches the same
 * view.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReviewListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final TextView tvnodata;
  // The same views under the names their users read.
  public final RecyclerView recyclerView;
  public final TextView emptyText;

  public ReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReview, TextView tvnodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReview = rvReview;
    this.tvnodata = tvnodata;
    this.recyclerView = rvReview;
    this.emptyText = tvnodata;
  }
}
