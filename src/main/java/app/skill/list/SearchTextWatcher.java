/*
 * Debounces the search field. Every edit cancels the pending debounceRunnable, and text of three
 * or more characters reposts it after debounceDelayMillis, so it runs only after typing pauses.
 * Clearing the field empties the list and reloads from page 1.
 */
package app.skill.list;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class SearchTextWatcher implements TextWatcher {

	public final ObroDexFragment fragment;

	public SearchTextWatcher(ObroDexFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		if (editable.length() >= 3) {
			fragment.lastInputTime = System.currentTimeMillis();
			fragment.handler.postDelayed(fragment.debounceRunnable, fragment.debounceDelayMillis);
		}
		// Lengths 1 and 2 only cancel the runnable in onTextChanged, so no search runs for them.
		if (editable.length() == 0) {
			if (fragment.adapter != null) {
				fragment.adapter.astrologers.clear();
			}
			fragment.binding.emptyView.setVisibility(View.GONE);
			fragment.binding.recyclerView.setVisibility(View.VISIBLE);
			fragment.page = 1;
			fragment.loadAstrologers(fragment.isFilter);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		fragment.handler.removeCallbacks(fragment.debounceRunnable);
	}
}
