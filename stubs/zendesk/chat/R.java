package zendesk.chat;

/**
 * Stand-in for Zendesk Chat's (zendesk.chat:chat, not on Maven Central) R class. As in any app
 * build, a library's resource ids are the app's merged ids (both ids are the app's already:
 * scrollView from its layouts, top from the support libraries).
 */
public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int scrollView = com.galrara.R.id.scrollView;
        public static final int top = com.galrara.R.id.top;
    }
}
