package zendesk.chat;

import zendesk.configurations.Configuration;

/** Stand-in for Zendesk Chat's (zendesk.chat:chat, not on Maven Central) chat screen settings. */
public class ChatConfiguration implements Configuration {
    private final boolean offlineFormEnabled;
    private final boolean agentAvailabilityEnabled;
    private final boolean preChatFormEnabled;

    private ChatConfiguration(Builder builder) {
        this.offlineFormEnabled = builder.offlineFormEnabled;
        this.agentAvailabilityEnabled = builder.agentAvailabilityEnabled;
        this.preChatFormEnabled = builder.preChatFormEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isOfflineFormEnabled() {
        return offlineFormEnabled;
    }

    public boolean isAgentAvailabilityEnabled() {
        return agentAvailabilityEnabled;
    }

    public boolean isPreChatFormEnabled() {
        return preChatFormEnabled;
    }

    public static class Builder {
        private boolean offlineFormEnabled = true;
        private boolean agentAvailabilityEnabled = true;
        private boolean preChatFormEnabled = true;

        public Builder withOfflineFormEnabled(boolean enabled) {
            this.offlineFormEnabled = enabled;
            return this;
        }

        public Builder withAgentAvailabilityEnabled(boolean enabled) {
            this.agentAvailabilityEnabled = enabled;
            return this;
        }

        public Builder withPreChatFormEnabled(boolean enabled) {
            this.preChatFormEnabled = enabled;
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(this);
        }
    }
}
