package app.core;

import android.content.Context;

import com.galrara.MyApplication;

/**
 * The application context, for callers that have none at hand.
 */
public class AppContextProvider {

    public static Context getContext() {
        return MyApplication.instance;
    }
}
