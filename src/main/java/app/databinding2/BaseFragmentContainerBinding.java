/*
 * Abstract base for a fragment-host binding; its constructor only forwards the component, root and
 * field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFragmentContainerBinding extends ViewDataBinding {

  public BaseFragmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
