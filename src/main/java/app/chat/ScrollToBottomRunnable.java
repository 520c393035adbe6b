/*
 * Posted 100 ms after a successful send, it scrolls the chat to the bottom and focuses the input;
 * unlike the reset variant, it leaves the unread badge alone.
 */
package app.chat;

import android.view.View;

public class ScrollToBottomRunnable implements Runnable {
    public final ChatFragment fragment;

    public ScrollToBottomRunnable(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void run() {
        fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN);
        fragment.binding.editText.requestFocus();
    }
}
