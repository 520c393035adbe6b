/*
 * Polling step for ChatFragment: it refetches chat details while the end-chat button shows text
 * other than "Chat Ended", then reposts itself after refreshInterval, so it repeats until removed
 * from the handler.
 */
package app.chat;

import android.text.TextUtils;

import app.helpers.UiStringHelper;

public class ChatPollTask implements Runnable {
    public final ChatFragment fragment;

    public ChatPollTask(ChatFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void run() {
        if (fragment.endChatButton != null && !TextUtils.isEmpty(fragment.endChatButton.getText()) && !UiStringHelper.isTextEqualIgnoreCase(fragment.endChatButton, "Chat Ended")) {
            fragment.fetchChatDetails();
        }
        fragment.handler.postDelayed(this, fragment.refreshInterval);
    }
}
