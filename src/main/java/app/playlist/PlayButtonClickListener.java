/*
 * Forwards a tap to the fragment's sort button through performClick, so the sort button's own
 * click listener runs as if it had been tapped.
 */
package app.playlist;

import android.view.View;

public class PlayButtonClickListener implements View.OnClickListener {

    public final AllVideoListFragment fragment;

    public PlayButtonClickListener(AllVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.sortButton.performClick();
    }
}
