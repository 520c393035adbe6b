/*
 * Abstract holder for a sortable video list: an arrow image, the RecyclerView, an empty-state text
 * and a sorting text. Each is stored under its layout name and an alias to the same object.
 * tvSorting has two aliases, sortingText and sortButton, so all three names reach one TextView.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SortableVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSorting;
  // The same views under the names their users read.
  public final ImageView imageView;
  public final RecyclerView recyclerView;
  public final TextView emptyText;
  public final TextView sortingText;
  public final TextView sortButton;

  /**
   * The empty-state TextView comes before the sorting TextView; passing them the other way round
   * still compiles.
   */
  public SortableVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, RelativeLayout rlSort, RecyclerView rvVideoList, TextView tvEmpty,
      TextView tvSorting, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.rvVideoList = rvVideoList;
    this.tvEmpty = tvEmpty;
    this.tvSorting = tvSorting;
    this.imageView = imgArrow;
    this.recyclerView = rvVideoList;
    this.emptyText = tvEmpty;
    this.sortingText = tvSorting;
    this.sortButton = tvSorting;
  }
}
