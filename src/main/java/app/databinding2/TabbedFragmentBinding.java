/*
 * Abstract holder for a tabbed layout; the constructor forwards the component, root and field
 * count to ViewDataBinding and keeps the TabLayout as tabLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  public TabbedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }
}
