package zendesk.chat;

import zendesk.messaging.Engine;

/** Stand-in for Zendesk Chat's (zendesk.chat:chat, not on Maven Central) chat engine. */
public class ChatEngine implements Engine {
    private ChatEngine() {
    }

    public static Engine engine() {
        return new ChatEngine();
    }

    @Override
    public String getTitle() {
        ChatProvidersConfiguration configuration = Chat.INSTANCE.getChatProvidersConfiguration();
        String department = configuration == null ? null : configuration.getDepartment();
        return department == null ? "Chat" : "Chat with " + department;
    }
}
