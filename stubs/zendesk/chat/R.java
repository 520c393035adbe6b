package zendesk.chat;

/**
 * Stand-in for Zendesk Chat's (zendesk.chat:chat, not on Maven Central) R class. As in any app
 * build, a library's resource ids are the app's merged ids (scrollView is declared by the app's
 * layouts that bind it).
 */
public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int scrollView = com.galrara.R.id.scrollView;
    }
}
