/*
 * Exposes the drawer layout, the movable floating button and the navigation view as final fields,
 * each assigned from its matching constructor parameter after component, root and local field
 * count go to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galrara.utils.MovableFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class MainDrawerBaseBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final MovableFloatingActionButton floatingButton;
    public final NavigationView navigationView;

    /**
     * Subclasses must pass the five views in this order: drawer, floating button, frame,
     * navigation view, tab layout.
     */
    public MainDrawerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DrawerLayout _drawerLayout
            , MovableFloatingActionButton _fabBtn
            , FrameLayout _frameLayout
            , NavigationView _navView
            , TabLayout _tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = _drawerLayout;
        this.floatingButton = _fabBtn;
        this.navigationView = _navView;
    }
}
