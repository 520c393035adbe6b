package zendesk.configurations;

/** Stand-in for the Zendesk SDK's (zendesk.messaging, not on Maven Central) screen configuration. */
public interface Configuration {
}
