/*
 * Click handler that hides the home fragment's promo card with GONE, so the card also stops taking
 * up layout space.
 */
package app.home;

import android.view.View;

public class HideBannerClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HideBannerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.homeFragmentBinding.promoCard.setVisibility(View.GONE);
    }
}
