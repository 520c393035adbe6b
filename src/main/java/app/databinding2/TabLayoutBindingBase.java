package app.databinding2;

import android.view.View;

/**
 * Base of a tab screen whose users read only the tab layout.
 */
public abstract class TabLayoutBindingBase extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.tabs.TabLayout tabLayout;

    public TabLayoutBindingBase(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.tabs.TabLayout tabLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
    }
}
