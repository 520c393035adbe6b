/*
 * Debounces typing in the teldetra search box. Each change cancels the pending searchRunnable on
 * the fragment's handler. Text of three or more characters records lastSearchTime and reposts the
 * runnable after searchDelayMillis. Clearing the text resets to page 1 and reloads through
 * loadAstrologers with the current filter flag.
 */
package app.obrodex;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class SearchTextWatcher implements TextWatcher {
    public final ObroDexFragment categoryFragment;
    public SearchTextWatcher(ObroDexFragment obroDexFragment) {
        this.categoryFragment = obroDexFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Removing the callback first means only the last keystroke within the delay starts a
        // search; typing abcd quickly runs one search.
        categoryFragment.handler.removeCallbacks(categoryFragment.searchRunnable);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // One- and two-character queries schedule nothing; AllTeldetraObserver only fills
        // results at three or more.
        if (s.length() >= 3) {
            categoryFragment.lastSearchTime = System.currentTimeMillis();
            categoryFragment.handler.postDelayed(categoryFragment. searchRunnable, categoryFragment.searchDelayMillis);
        }
        if (s.length() == 0) {
            if(categoryFragment.teldetraAdapter!=null) {
                categoryFragment.teldetraAdapter.astrologers.clear();
            }
            categoryFragment.binding.noDataView.setVisibility(View.GONE);
            categoryFragment.binding.teldetraRecyclerView.setVisibility(View.VISIBLE);
            categoryFragment.pageNumber = 1;
            categoryFragment.loadAstrologers(categoryFragment.isFilterApplied);
        }


    }
}
