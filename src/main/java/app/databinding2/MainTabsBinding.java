/*
 * Keeps three views of a tab screen in final fields: a MovableFloatingActionButton, a FrameLayout
 * and a TabLayout.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of the tab screen with a movable button.
 */
public abstract class MainTabsBinding extends androidx.databinding.ViewDataBinding {

    public final com.galrara.utils.MovableFloatingActionButton addButton;
    public final android.widget.FrameLayout fragment;
    public final com.google.android.material.tabs.TabLayout tabLayout;

    public MainTabsBinding(Object bindingComponent, View root, int localFieldCount
            , com.galrara.utils.MovableFloatingActionButton fabBtn
            , android.widget.FrameLayout fragment
            , com.google.android.material.tabs.TabLayout tabLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        // addButton takes fabBtn, while fragment and tabLayout keep their parameter names.
        this.addButton = fabBtn;
        this.fragment = fragment;
        this.tabLayout = tabLayout;
    }
}
