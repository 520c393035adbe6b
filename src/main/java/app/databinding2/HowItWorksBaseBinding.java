/*
 * Abstract base for the how-it-works binding. The constructor takes six layout views in a fixed
 * order and hands only the component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HowItWorksBaseBinding extends ViewDataBinding {

  public HowItWorksBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , FrameLayout _framelayout
    , TextView _ivClose
    , LinearLayout _llCustomerSupport
    , LinearLayout _llHowwork
    , LinearLayout _llPlaystore
    , LinearLayout _llcancel) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
