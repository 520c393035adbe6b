/*
 * Debounces the home search field. Every change cancels the pending searchTask. Text of three or
 * more characters posts the task again after the fragment's delay and shows the results area,
 * while shorter text clears the recent list and hides the list, no-data and search views.
 */
package app.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class SearchTextWatcher implements TextWatcher {
    public final HomeFragment fragment;

    public SearchTextWatcher(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable e) {
        if (e.length() >= 3) {
            // Records when this qualifying edit happened.
            fragment.last_text_edit = System.currentTimeMillis();
            fragment.handler.postDelayed(fragment.searchTask, fragment.delay);
            fragment.homeFragmentBinding.autocompleteList.setVisibility(View.VISIBLE);
            fragment.homeFragmentBinding.noData.setVisibility(View.GONE);
            fragment.homeFragmentBinding.searchLayout.setVisibility(View.VISIBLE);
        }

        // Checked separately rather than with else, but the two conditions never both hold; for
        // example, length 2 runs only this block.
        if (e.length() < 3) {
            fragment.recentAdapter.astrologers.clear();
            fragment.homeFragmentBinding.autocompleteList.setVisibility(View.GONE);
            fragment.homeFragmentBinding.noData.setVisibility(View.GONE);
            fragment.homeFragmentBinding.searchLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence c, int start, int count, int after) {
        if (fragment.recentAdapter != null) {
            fragment.recentAdapter.astrologers.clear();
        }
    }

    @Override
    public void onTextChanged(CharSequence c, int start, int before, int count) {
        // Only the last edit made within delay ends up running the search.
        fragment.handler.removeCallbacks(fragment.searchTask);
    }
}
