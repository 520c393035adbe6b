/*
 * Keeps one identifier per app install: the shared INSTANCE caches it in guid, loading it on first
 * request from the stored push id or, if none is stored, creating a random UUID and saving it
 * back. Later calls, and later app runs, therefore return the same value.
 */
package in.netcore.smartechfcm;

import android.content.Context;

import in.netcore.smartechfcm.h.PrefsStore;

import java.util.UUID;

public class GuidManager {

    public static final GuidManager INSTANCE = new GuidManager();
    public String guid;

    public GuidManager() {
        guid = null;
    }

    public static GuidManager getInstance() {
        return INSTANCE;
    }

    private String loadOrCreateGuid(Context context) {
        if (guid == null) {
            guid = PrefsStore.getInstance(context).getPushId();
            if (guid == null) {
                guid = generateGuid();
                PrefsStore.getInstance(context).setPushId(guid);
            }
        }
        return guid;
    }

    public String getGuid(Context context) {
        return loadOrCreateGuid(context);
    }

    /**
     * Generate a unique identifier for the application.
     *
     * @return A unique identifier String value.
     */
    private String generateGuid() {
        return UUID.randomUUID().toString();
    }
}
