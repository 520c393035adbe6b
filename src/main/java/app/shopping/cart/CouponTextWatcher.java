/*
 * Debounces the cart screen's search field. Every change cancels the activity's pending
 * filterRunnable. Once the text has three or more characters, the runnable is posted again after
 * filterDelayMs, so it runs only after typing pauses. Shorter text clears the suggestion list and
 * hides the search views.
 */
package app.shopping.cart;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.galrara.ui.shopping.MyCartActivity;

public class CouponTextWatcher implements TextWatcher {
    public final MyCartActivity activity;


    public CouponTextWatcher(MyCartActivity myCartActivity) {
        this.activity = myCartActivity;
    }

    public void afterTextChanged(Editable editable) {
        String tag = MyCartActivity.TAG;
        // Searching starts from three characters, after a delay
        if (editable.length() >= 3) {
            this.activity.lastInputTime = System.currentTimeMillis();
            this.activity.handler.postDelayed(activity.filterRunnable, this.activity.filterDelayMs);
            this.activity.autocompleteRecycler.setVisibility(View.VISIBLE);
            this.activity.noDataText.setVisibility(View.GONE);
            this.activity.searchLayout.setVisibility(View.VISIBLE);
        }
        // suggestionAdapter must be set before the text can be shorter than three characters,
        // since it is used here without a null check.
        if (editable.length() < 3) {
            this.activity.suggestionAdapter.astrologers.clear();
            this.activity.autocompleteRecycler.setVisibility(View.GONE);
            this.activity.noDataText.setVisibility(View.GONE);
            this.activity.searchLayout.setVisibility(View.GONE);
        }
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        String tag = MyCartActivity.TAG;
        MyCartActivity myCartActivity = this.activity;
        AstroNameAdapter myRecentSearchesAdapter = myCartActivity.suggestionAdapter;
        if (myRecentSearchesAdapter != null) {
            myRecentSearchesAdapter.astrologers.clear();
        }
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // This runs before afterTextChanged on every edit, so any earlier post is gone before a
        // new one can be made.
        this.activity.handler.removeCallbacks(this.activity.filterRunnable);
    }
}
