/*
 * Hides the fragment's promo-code card when clicked; onCreateView attaches it to the close image.
 */
package app.recharge;

import android.view.View;

public class HidePromoClickListener implements View.OnClickListener {
    public final RechargeDollarFragment fragment;

    public HidePromoClickListener(RechargeDollarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.promoCodeCard.setVisibility(View.GONE);
    }
}
