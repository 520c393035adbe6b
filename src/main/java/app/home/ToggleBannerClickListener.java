/*
 * Click handler that flips Home.loginChecked, shows or hides the given layout to match, and swaps
 * the arrow icon between hide and show.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galrara.R;
import com.galrara.ui.home.Home;

public class ToggleBannerClickListener implements View.OnClickListener {
    public final Home home;
    public final ImageView arrow;
    public final LinearLayout layout;

    public ToggleBannerClickListener(Home home, ImageView arrow, LinearLayout layout) {
        this.home = home;
        this.arrow = arrow;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // true means the layout is open, so the tap closes it and shows icon_show; false opens it
        // and shows icon_hide.
        if (home.loginChecked) {
            home.loginChecked = false;
            arrow.setImageDrawable(home.getResources().getDrawable(R.drawable.icon_show));
            layout.setVisibility(View.GONE);
        } else {
            home.loginChecked = true;
            arrow.setImageDrawable(home.getResources().getDrawable(R.drawable.icon_hide));
            layout.setVisibility(View.VISIBLE);
        }
    }
}
