/*
 * Posted by fetchChatDetails when the view was already at the bottom: it scrolls to the end,
 * focuses the input and clears the unread badge.
 */
package app.chat;

import android.view.View;

public class ScrollToBottomResetRunnable implements Runnable {
    public final ChatFragment fragment;

    public ScrollToBottomResetRunnable(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void run() {
        fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN);
        fragment.binding.editText.requestFocus();
        // Resetting the badge text to "0" lets UnreadCountRunnable count from zero next time.
        fragment.binding.textThird.setVisibility(View.GONE);
        fragment.binding.textThird.setText("0");
    }
}
