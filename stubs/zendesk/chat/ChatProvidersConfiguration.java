package zendesk.chat;

/** Stand-in for Zendesk Chat's (zendesk.chat:chat, not on Maven Central) visitor and department setting. */
public class ChatProvidersConfiguration {
    private final VisitorInfo visitorInfo;
    private final String department;

    private ChatProvidersConfiguration(Builder builder) {
        this.visitorInfo = builder.visitorInfo;
        this.department = builder.department;
    }

    public static Builder builder() {
        return new Builder();
    }

    public VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public String getDepartment() {
        return department;
    }

    public static class Builder {
        private VisitorInfo visitorInfo;
        private String department;

        public Builder withVisitorInfo(VisitorInfo visitorInfo) {
            this.visitorInfo = visitorInfo;
            return this;
        }

        public Builder withDepartment(String department) {
            this.department = department;
            return this;
        }

        public ChatProvidersConfiguration build() {
            return new ChatProvidersConfiguration(this);
        }
    }
}
