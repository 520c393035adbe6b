/*
 * Tracks app sessions in PrefsStore. A session expires after more than 30 minutes without a
 * recorded active timestamp, and a new one takes the current millisecond time as its id.
 */
package in.netcore.smartechfcm.h;

import android.content.Context;

public class SessionManager {

    public static void startNewSession(Context context) {
        PrefsStore prefs = PrefsStore.getInstance(context);
        prefs.setSessionId(String.valueOf(SdkUtils.getCurrentTimeMillis()));
        // Attribution parameters survive a new session only when the launch was flagged as an app
        // open; the flag is then reset.
        if(!prefs.isAppLaunchOnOpen()) {
            prefs.setAttributionParams("");
        }
        prefs.setAppLaunchOnOpen(false);
    }

    public static boolean isSessionExpired(Context context) {
        long lastTimeStamp = PrefsStore.getInstance(context).getLastActiveTimeStamp();
        long thirtyMins = (long) SdkUtils.minutesToMillis("30");
        return SdkUtils.getCurrentTimeMillis() - lastTimeStamp > thirtyMins;
    }
    public static void updateSession(Context context, boolean validate) {
            if(validate) {
                if(isSessionExpired(context)) {
                    startNewSession(context);
                }
            } else {
                PrefsStore.getInstance(context).setLastAppActiveTimeStamp(SdkUtils.getCurrentTimeMillis());
            }
    }
}
