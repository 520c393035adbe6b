/*
 * Abstract base for a binding whose subclass supplies the mapped views; it forwards the component,
 * root and field count to ViewDataBinding and keeps the mainView argument as containerLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseContainerBinding extends ViewDataBinding {


  public final LinearLayout containerLayout;


  public BaseContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout mainView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = mainView;
  }
}
