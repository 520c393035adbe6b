package zendesk.messaging;

/** Stand-in for the Zendesk SDK's (zendesk.messaging, not on Maven Central) conversation engine. */
public interface Engine {
    /** What the engine shows at the top of the conversation. */
    String getTitle();
}
