/*
 * Opens the sort popup anchored to the activity's sort button. Choosing an item puts the item's
 * title on the button. For "newest" and "oldest" it also sorts activity.videoList in place with
 * the matching comparator and refreshes the activity's adapter. "Popular" only changes the label
 * and leaves the order as it was.
 */
package app.playlist;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.galrara.R;
import com.galrara.ui.article.PlaylistVideoActivity;

import java.util.Collections;

public class SortMenuClickListener2 implements View.OnClickListener {

    public final PlaylistVideoActivity activity;

    public SortMenuClickListener2(PlaylistVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        PopupMenu popupMenu = new PopupMenu(activity, activity.binding.sortButton);
        popupMenu.getMenuInflater().inflate(R.menu.playlist_sort_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Popular relabels the button but does not reorder the list.
                if (item.getItemId() == R.id.menu_popular) {
                    activity.binding.sortButton.setText(item.getTitle());
                }

                if (item.getItemId() == R.id.menu_newest) {
                    activity.binding.sortButton.setText(item.getTitle());
                    // An empty list is left alone and no refresh is made.
                    if (activity.videoList.size() > 0) {
                        Collections.sort(activity.videoList, new PlaylistNewestComparator(activity));
                        if (activity.adapter != null) {
                            // notifyDataSetChanged is used because the whole order may have
                            // changed; with no adapter yet the list is still sorted and will show
                            // in order once bound.
                            activity.adapter.notifyDataSetChanged();
                        }
                    }
                }

                if (item.getItemId() == R.id.menu_oldest) {
                    activity.binding.sortButton.setText(item.getTitle());
                    if (activity.videoList.size() > 0) {
                        Collections.sort(activity.videoList, new PlaylistOldestComparator(activity));
                        if (activity.adapter != null) {
                            activity.adapter.notifyDataSetChanged();
                        }
                    }
                }
                // Returning true marks every menu click as handled, including items that match no
                // branch.
                return true;
            }
        });
        popupMenu.show();
    }
}
