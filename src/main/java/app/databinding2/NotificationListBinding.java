/*
 * Abstract holder for a notification list's RecyclerView and its no-data TextView. Each is stored
 * under its layout name and under an alias, recyclerView or emptyText, that refers to the very
 * same view object.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NotificationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView tvnodata;
  // The same views under the names their users read.
  public final RecyclerView recyclerView;
  public final TextView emptyText;

  public NotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNotification, TextView tvnodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotification = rvNotification;
    this.tvnodata = tvnodata;
    this.recyclerView = rvNotification;
    this.emptyText = tvnodata;
  }
}
