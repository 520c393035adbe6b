/*
 * Click handler that opens the Home screen's drawer from the left edge, with animation, using the
 * DrawerLayout from Home's binding.
 */
package app.home;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.galrara.ui.home.Home;

public class DrawerOpenClickListener implements View.OnClickListener {
    public final Home home;

    public DrawerOpenClickListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        DrawerLayout drawerLayout = home.binding.drawerLayout;
        int drawerGravity = Gravity.LEFT;
        drawerLayout.openDrawer(drawerGravity, true);
    }
}
