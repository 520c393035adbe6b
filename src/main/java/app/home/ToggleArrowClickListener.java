/*
 * Click handler that shows or hides Home's account layout, using Home.retryCount as a 0/1 open
 * state and rotating the arrow to match.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import com.galrara.ui.home.Home;

public class ToggleArrowClickListener implements View.OnClickListener {
    public final Home home;
    public final ImageView arrow;

    public ToggleArrowClickListener(Home home, ImageView arrow) {
        this.home = home;
        this.arrow = arrow;
    }

    @Override
    public void onClick(View view) {
        // 0 opens the layout and turns the arrow 180 degrees; 1 closes it and resets the rotation;
        // any other value leaves everything unchanged.
        if (home.retryCount == 0) {
            home.accountLayout.setVisibility(View.VISIBLE);
            arrow.setRotation(180);
            home.retryCount = 1;
        } else if (home.retryCount == 1) {
            home.accountLayout.setVisibility(View.GONE);
            arrow.setRotation(0);
            home.retryCount = 0;
        }
    }
}
