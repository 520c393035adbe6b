/*
 * Abstract base for a tabbed layout that takes a FrameLayout and a TabLayout and keeps the
 * TabLayout in a final field once ViewDataBinding is built.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabsBaseBinding extends ViewDataBinding {

    public TabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragment
        , com.google.android.material.tabs.TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }
    public final com.google.android.material.tabs.TabLayout tabLayout;
}
