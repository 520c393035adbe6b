package zendesk.chat;

import android.content.Context;

/**
 * Stand-in for Zendesk Chat's (zendesk.chat:chat, not on Maven Central) SDK singleton: keeps the
 * account and the visitor/department setting that the chat screen shows.
 */
public final class Chat {
    public static final Chat INSTANCE = new Chat();

    private Context context;
    private String accountKey;
    private String applicationId;
    private ChatProvidersConfiguration chatProvidersConfiguration;

    private Chat() {
    }

    public void init(Context context, String accountKey, String applicationId) {
        this.context = context.getApplicationContext();
        this.accountKey = accountKey;
        this.applicationId = applicationId;
    }

    public void setChatProvidersConfiguration(ChatProvidersConfiguration chatProvidersConfiguration) {
        this.chatProvidersConfiguration = chatProvidersConfiguration;
    }

    public ChatProvidersConfiguration getChatProvidersConfiguration() {
        return chatProvidersConfiguration;
    }
}
