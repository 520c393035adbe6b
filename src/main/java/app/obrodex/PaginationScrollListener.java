/*
 * Requests the next page of teldetras when the list is scrolled to its end. On every scroll it
 * checks the fragment's isLoading, hasMorePages and requestInFlight flags, then compares the
 * visible window with the item count. A match increments pageNumber and calls loadAstrologers with
 * the current filter flag.
 */
package app.obrodex;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final ObroDexFragment categoryFragment;
    public final LinearLayoutManager layoutManager;
    public PaginationScrollListener(ObroDexFragment obroDexFragment, LinearLayoutManager layoutManager) {
        this.categoryFragment = obroDexFragment;
        this.layoutManager = layoutManager;
    }
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // Load more items when the user is about to reach the end of the list
        if (!categoryFragment.isLoading && categoryFragment.hasMorePages && !categoryFragment.requestInFlight) {
            // Example: 5 children visible, the first at position 15, and 20 items in total gives 5
            // + 15 >= 20, so the next page loads. firstVisibleItemPosition is -1 while nothing is
            // laid out, and the second test excludes that case.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                categoryFragment.pageNumber++;
                categoryFragment.binding.noDataView.setVisibility(View.GONE);
                categoryFragment.binding.teldetraRecyclerView.setVisibility(View.VISIBLE);
                categoryFragment.loadAstrologers(categoryFragment.isFilterApplied);
            }
        }
    }
}
