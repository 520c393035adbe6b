/*
 * String constants used as key names in push and event payloads, plus one date pattern. The fields
 * are public static but not final, so any code can reassign one and every later reader in the
 * process sees the new value; they are also not compile-time constants, so they cannot be used as
 * switch case labels. Several keys differ only by prefix or case, such as "atcs", "atcm" and
 * "atci", or "token" and "oldToken", so a typo yields a different key rather than an error.
 */
package in.netcore.smartechfcm.e;

/**
 * Keys
 */
public class PayloadKeys {

    public static String ATC_SOURCE = "atcs";
    public static String CONTROL_GROUP = "cg";
    public static String MESSAGE_ID = "mid";
    public static String CONTROL_GROUP_REPEAT = "cgRepeat";
    public static String IS_AMPLIFIED = "isAmplified";
    public static String LATITUDE = "lat";
    public static String LONGITUDE = "lng";
    public static String PROFILE_DETAILS = "profileDetails";
    public static String PAYLOAD = "payload";
    public static String TRACKING_ID = "trid";
    public static String APN_CLICK_LINK = "apnClickLink";
    public static String ACTION = "action";
    public static String ACTION_REPLY = "actionReply";
    public static String DELIVERED = "delivered";
    public static String OPEN = "open";
    public static String REPLIED = "replied";
    public static String SHOULD_PROCESS = "shouldProcess";

    public static String APP_ID = "appid";
    public static String PUSH_ID = "pushid";
    public static String EVENT_ID = "eventid";
    public static String EVENT_NAME = "eventname";
    public static String SESSION_ID = "sessionid";
    public static String IDENTITY = "identity";
    public static String TRANSACTION = "tx";
    public static String TOKEN = "token";
    public static String OLD_TOKEN = "oldToken";
    public static String AD_ID = "adid";
    public static String OS_TYPE = "ostype";
    public static String DEVICE_MAKE = "make";
    public static String DEVICE_MODEL = "model";
    public static String OS_VERSION = "osversion";
    public static String APP_NAME = "appname";
    public static String APP_VERSION = "appversion";
    public static String SDK_VERSION = "sdkversion";
    public static String TIME_ZONE = "timeZone";
    public static String CLIENT_TIMESTAMP = "cts";
    /**
     * A SimpleDateFormat-style pattern rather than a key: two digits each for year, month, day,
     * 24-hour hour, minute and second, giving twelve digits with no separators.
     */
    public static String DATE_FORMAT = "yyMMddHHmmss";
    /**
     * The four keys from here on carry a leading double underscore, unlike the rest.
     */
    public static String STM_MEDIUM = "__stm_medium";
    public static String STM_SOURCE = "__stm_source";
    public static String STM_ID = "__stm_id";
    public static String STA = "__sta";
    public static String ATC_MEDIUM = "atcm";
    public static String ATC_ID = "atci";
}
