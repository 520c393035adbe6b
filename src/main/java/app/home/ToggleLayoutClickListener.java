/*
 * Click handler that toggles the given layout, using Home.pendingCount as a 0/1 open state and
 * rotating the arrow 180 degrees while open.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galrara.ui.home.Home;

public class ToggleLayoutClickListener implements View.OnClickListener {
    public final Home home;
    public final LinearLayout layout;
    public final ImageView arrow;

    public ToggleLayoutClickListener(Home home, LinearLayout layout, ImageView arrow) {
        this.home = home;
        this.layout = layout;
        this.arrow = arrow;
    }

    @Override
    public void onClick(View view) {
        // Values other than 0 or 1 match neither branch, so the tap does nothing.
        if (home.pendingCount == 0) {
            layout.setVisibility(View.VISIBLE);
            arrow.setRotation(180);
            home.pendingCount = 1;
        } else if (home.pendingCount == 1) {
            layout.setVisibility(View.GONE);
            arrow.setRotation(0);
            home.pendingCount = 0;
        }
    }
}
