/*
 * Passes a click on another view on to the activity's sort button through performClick, so the
 * sort button's own click listener runs as if it had been tapped.
 */
package app.playlist;

import android.view.View;

import com.galrara.ui.article.PlaylistVideoActivity;

public class SortButtonForwarder implements View.OnClickListener {

    public final PlaylistVideoActivity activity;

    public SortButtonForwarder(PlaylistVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.sortButton.performClick();
    }
}
