/*
 * Posted 1000 ms after a poll that found the view scrolled up. While scrollHandled is false, it
 * scrolls to the bottom, clears the badge and sets the flag. Later runs add this batch's size to
 * the count shown in textThird.
 */
package app.chat;

import android.view.View;

import app.helpers.UiStringHelper;

import com.galrara.api_model.ChatDetailsModel;

public class UnreadCountRunnable implements Runnable {
    public final ChatFragment fragment;
    public final ChatDetailsModel.ChatDetailsRes response;

    public UnreadCountRunnable(ChatFragment chatFragment, ChatDetailsModel.ChatDetailsRes chatDetailsRes) {
        this.fragment = chatFragment;
        this.response = chatDetailsRes;
    }

    @Override
    public void run() {
        if (!fragment.scrollHandled) {
            fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN);
            fragment.binding.editText.requestFocus();
            fragment.scrollHandled = true;
            fragment.binding.textThird.setVisibility(View.GONE);
            fragment.binding.textThird.setText("0");
        } else {
            // Example: a badge of "2" and a batch of 3 show "5"; an empty batch leaves the badge
            // as it was.
            if (response.getData().size() > 0) {
                int count = 0;
                try {
                    count = Integer.parseInt(fragment.binding.textThird.getText().toString());
                } catch (Exception e) {
                    // badge text is not a number: count from zero
                }
                fragment.binding.textThird.setText(UiStringHelper.startString("").append(count + response.getData().size()).toString());
                fragment.binding.textThird.setVisibility(View.VISIBLE);
            }
        }
    }
}
