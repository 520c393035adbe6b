/*
 * Loads the next page of astrologers when the list is scrolled to its end. onScrolled compares how
 * far the visible rows reach with the total item count. When no page is loading, more pages exist
 * and no search is running, it increments pageNumber and calls loadAstrologers with the fragment's
 * filter flag.
 */
package app.teldetra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageScrollListener extends RecyclerView.OnScrollListener {

    public final ObroDexFragment fragment;
    public final LinearLayoutManager layoutManager;

    public PageScrollListener(ObroDexFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        layoutManager.findLastVisibleItemPosition();

        // Load the next page once the end of the list is reached
        if (!fragment.loadingPage
                && fragment.hasMorePages
                && !fragment.searchInProgress
                && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                && firstVisibleItemPosition >= 0) {
            // For example, 10 visible rows starting at position 40 in a 50-item list give 10 + 40
            // = 50, which reaches the total and loads the next page. The list is made visible
            // again in case tvNoData was showing.
            fragment.pageNumber++;
            fragment.binding.tvNoData.setVisibility(View.GONE);
            fragment.binding.rvAstrologers.setVisibility(View.VISIBLE);
            fragment.loadAstrologers(fragment.filterEnabled);
        }
    }
}
