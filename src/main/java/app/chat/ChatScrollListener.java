/*
 * Toggles ChatFragment's scroll-down icon as the chat scroll view moves. At the bottom it hides
 * the icon and the new-message counter and resets the count to "0"; otherwise it shows only the
 * icon.
 */
package app.chat;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import app.helpers.UiStringHelper;

public class ChatScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ChatFragment fragment;

    public ChatScrollListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        Log.e("ChatFragment", UiStringHelper.startString("OnScrollChanged Bottom : ").append(fragment.binding.chatScrollView.getChildAt(fragment.binding.chatScrollView.getChildCount() - 1).getBottom()).toString());
        Log.e("ChatFragment", "OnScrollChanged Height+scroll : " + (fragment.binding.chatScrollView.getHeight() + fragment.binding.chatScrollView.getScrollY()));
        int calculatedBottom = fragment.binding.chatScrollView.getChildAt(fragment.binding.chatScrollView.getChildCount() - 1).getBottom();
        int scrolledBottom = fragment.binding.chatScrollView.getHeight() + fragment.binding.chatScrollView.getScrollY();
        // The view is at the bottom when its last child's bottom edge fits within height plus
        // scroll offset. For example, bottom 2000, height 800 and scrollY 1200 give 2000 <= 2000,
        // so it counts as fully scrolled.
        if (calculatedBottom <= scrolledBottom) {
            //Scrolled Fully
            fragment.binding.scrollDownIcon.setVisibility(View.GONE);
            fragment.binding.newMessageCount.setVisibility(View.GONE);
            fragment.binding.newMessageCount.setText("0");
            Log.e("ChatFragment", "Scrolled Fully ,Don't Show Icon");
        } else {
            //Not Scrolled Fully
            fragment.binding.scrollDownIcon.setVisibility(View.VISIBLE);
            Log.e("ChatFragment", "Not Scrolled Fully , Show Icon");
        }

    }
}
