/*
 * Binds the main drawer layout to MainDrawerBaseBinding. mapBindings fills six slots, and the
 * private constructor passes slots 0 and 2 to 5 to the base and keeps slot 1 as the AppBarLayout.
 * Both tagged views then have their tags cleared before the root is registered and a first pass is
 * requested. dirtyFlags is the only state this class adds.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galrara.R;
import com.galrara.utils.MovableFloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public class MainDrawerBinding extends MainDrawerBaseBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public final AppBarLayout appBarLayout;
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        // Slot 1 has no id entry here; mapBindings fills it from the view's own binding tag, which
        // is why the constructor later clears that tag.
        viewIds.put(R.id.fragment, 2);
        viewIds.put(R.id.tabLayout, 3);
        viewIds.put(R.id.fabBtn, 4);
        viewIds.put(R.id.nav_view, 5);
    }

    public MainDrawerBinding(DataBindingComponent component, View root) {
        // Six slots cover indices 0 to 5, the highest being nav_view at 5.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
    }

    private MainDrawerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (DrawerLayout) bindings[0]
                , (MovableFloatingActionButton) bindings[4]
                , (FrameLayout) bindings[2]
                , (NavigationView) bindings[5]
                , (TabLayout) bindings[3]);
        // drawerLayout is the base field set from slot 0, the root, so this clears the root's
        // layout tag before setRootTag links the root to this binding.
        drawerLayout.setTag(null);
        appBarLayout = (AppBarLayout) bindings[1];
        appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
