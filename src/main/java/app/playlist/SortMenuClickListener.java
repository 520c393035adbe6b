/*
 * Opens a popup anchored to the fragment's sort button that lists popularity, newest and oldest
 * orders. Choosing one relabels the button, sorts the fragment's videoList in place with the
 * matching comparator and tells the adapter to redraw. The three checks are independent ifs, and
 * only those three ids change anything.
 */
package app.playlist;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.galrara.R;

import java.util.Collections;

public class SortMenuClickListener implements View.OnClickListener {

    public final AllVideoListFragment fragment;

    public SortMenuClickListener(AllVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A new PopupMenu is built and inflated on every tap, so no menu state carries over
        // between taps.
        PopupMenu popup = new PopupMenu(fragment.getActivity(), fragment.binding.sortButton);
        //inflating menu from xml resource
        popup.getMenuInflater().inflate(R.menu.playlist_sort_menu, popup.getMenu());
        //adding click listener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                //handle menu item clicks here

                if (item.getItemId() == R.id.menu_popular) {
                    // The label is updated before the size check, so an empty list still shows the
                    // chosen order on the button.
                    fragment.binding.sortButton.setText(item.getTitle());
                    if (fragment.videoList.size() > 0) {
                        // Collections.sort is stable, so items with equal popular_index keep their
                        // previous relative order.
                        Collections.sort(fragment.videoList, new FragmentPopularComparator(fragment));
                        // With no adapter yet the list is still reordered; only the redraw is
                        // skipped.
                        if (fragment.adapter != null) {
                            fragment.adapter.notifyDataSetChanged();
                        }
                    }
                }
                if (item.getItemId() == R.id.menu_newest) {
                    fragment.binding.sortButton.setText(item.getTitle());
                    if (fragment.videoList.size() > 0) {
                        Collections.sort(fragment.videoList, new FragmentNewestComparator(fragment));
                        if (fragment.adapter != null) {
                            fragment.adapter.notifyDataSetChanged();
                        }
                    }
                }
                if (item.getItemId() == R.id.menu_oldest) {
                    fragment.binding.sortButton.setText(item.getTitle());
                    if (fragment.videoList.size() > 0) {
                        Collections.sort(fragment.videoList, new FragmentOldestComparator(fragment));
                        if (fragment.adapter != null) {
                            fragment.adapter.notifyDataSetChanged();
                        }
                    }
                }
                // Returning true marks every item click as handled, including ids that match no
                // branch.
                return true;
            }
        });
        popup.show(); //showing popup menu

    }
}
