/*
 * Hides the recharge screen's banner when clicked; GONE also frees the space it took in the
 * layout.
 */
package app.recharge;

import android.view.View;

public class DismissBannerClickListener implements View.OnClickListener {
    public final RechargeFragment screen;

    public DismissBannerClickListener(RechargeFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.binding.bannerLayout.setVisibility(View.GONE);
    }
}
