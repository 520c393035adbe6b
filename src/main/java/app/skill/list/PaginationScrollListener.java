/*
 * Loads the next page of teldetras when the list is scrolled to its end. The fragment's
 * isFetching, hasMore and isLoading flags block overlapping or needless requests.
 */
package app.skill.list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PaginationScrollListener extends RecyclerView.OnScrollListener {

	public final LinearLayoutManager layoutManager;
	public final ObroDexFragment fragment;

	public PaginationScrollListener(ObroDexFragment fragment,
			LinearLayoutManager layoutManager) {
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
		int visibleItemCount = recyclerView.getLayoutManager()
				.getChildCount();
		int totalItemCount = layoutManager.getItemCount();
		int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
		int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
		// load the next page once the end of the list is reached
		if (!fragment.isFetching && fragment.hasMore && !fragment.isLoading && visibleItemCount
				+ firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
			// Example: with 10 items, 4 visible and the first at position 6, 4 + 6 >= 10, so page
			// goes from 1 to 2. The first position being >= 0 excludes the -1 returned for an
			// empty list.
			fragment.page = fragment.page + 1;
			fragment.binding.emptyView.setVisibility(View.GONE);
			fragment.binding.recyclerView.setVisibility(View.VISIBLE);
			// The list is made visible before loading so the new page's rows are not hidden behind
			// emptyView.
			fragment.loadAstrologers(fragment.isFilter);
		}
	}
}
