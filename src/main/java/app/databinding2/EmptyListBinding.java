/*
 * Abstract base for a binding over a layout with a RecyclerView and a TextView; its constructor
 * forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {
  public EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChatList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
