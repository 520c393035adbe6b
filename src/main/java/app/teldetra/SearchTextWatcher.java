/*
 * Debounces the search box on ObroDexFragment through the fragment's handler and searchRunnable.
 * Every text change cancels any pending searchRunnable, and text of 3 or more characters posts it
 * again after resendIntervalMillis, so it runs only after typing pauses that long. lastResendTime
 * records when it was posted.
 */
package app.teldetra;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class SearchTextWatcher implements TextWatcher {

    public final ObroDexFragment fragment;

    public SearchTextWatcher(ObroDexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.handler.removeCallbacks(fragment.searchRunnable);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 3 characters is the same minimum that FindTeldetraObserver requires before it shows
        // results. With 1 or 2 characters nothing is scheduled.
        if (s.toString().length() >= 3) {
            fragment.lastResendTime = System.currentTimeMillis();
            fragment.handler.postDelayed(fragment.searchRunnable, fragment.resendIntervalMillis);
        }

        // Emptying the box resets the list. For example, deleting the last character clears the
        // results, shows the list, sets pageNumber to 1 and reloads using filterEnabled.
        if (s.toString().length() == 0) {
            fragment.searchInProgress = false;
            if (fragment.adapter != null) {
                fragment.adapter.astrologers.clear();
            }
            fragment.binding.tvNoData.setVisibility(View.GONE);
            fragment.binding.rvAstrologers.setVisibility(View.VISIBLE);
            fragment.pageNumber = 1;
            fragment.loadAstrologers(fragment.filterEnabled);
        }
    }

}
