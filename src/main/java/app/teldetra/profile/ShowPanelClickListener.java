/*
 * Expands the profile description by hiding the short text and the show more button, and showing
 * the full and extra content with the show less button.
 */
package app.teldetra.profile;

import android.view.View;

public class ShowPanelClickListener implements View.OnClickListener {
    public final TeldetraProfileFragment fragment;

    public ShowPanelClickListener(TeldetraProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.binding.showLessButton.setVisibility(View.VISIBLE);
        this.fragment.binding.showMoreButton.setVisibility(View.GONE);
        this.fragment.binding.shortContent.setVisibility(View.GONE);
        this.fragment.binding.fullContent.setVisibility(View.VISIBLE);
        this.fragment.binding.moreContent.setVisibility(View.VISIBLE);
    }
}
