/*
 * Ten event kinds, each with a fixed integer code; the codes run 0 to 7, then 9 and 10, so 8 is
 * unused.
 */
package in.netcore.smartechfcm.e;

/*
* Type of event.
* */
public enum EventType {
    REGISTER(0),
    LOGIN(1),
    LOGOUT(2),
    PROFILE_PUSH(3),
    APP_EVENT_TRACK(4),
    NGN_APP_EVENT_TRACK(5),
    NOTIFICATION_OPEN(6),
    NOTIFICATION_REPLY(7),
    NOTIFICATION_DELIVERED(9),
    UPDATE(10);

    public int code;

    EventType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
