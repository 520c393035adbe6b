/*
 * Sets up process-wide services at start-up. attachBaseContext runs first: it installs MultiDex,
 * creates the PreferenceStore held in appComponent and publishes the object through the static
 * instance. onCreate then starts Chat with that instance and registers with NetcoreSDK, naming
 * this object as notification listener so each push reaches getSmartechNotifications.
 */
package com.galrara;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.preferences.PreferenceStore;

import androidx.multidex.MultiDex;

import in.netcore.smartechfcm.NetcoreSDK;
import in.netcore.smartechfcm.notification.SMTNotificationListener;

import org.json.JSONObject;

import zendesk.chat.Chat;

public class MyApplication extends Application implements SMTNotificationListener {

    public PreferenceStore appComponent;
    public static MyApplication instance;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Comes right after super so classes from secondary dex files can load before any later
        // step here uses them.
        MultiDex.install(this);
        getApplicationContext();
        appComponent = PreferenceStore.create(this);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is already set here because attachBaseContext runs before onCreate.
        Chat.INSTANCE.init(instance, "YOUR_ZENDESK_ACCOUNT_KEY","YOUR_ZENDESK_APP_ID");
        NetcoreSDK.register(this, getResources().getString(R.string.smartech_appid));
        NetcoreSDK.setSMTNotificationListener(this);
    }

    @Override
    public void getSmartechNotifications(JSONObject notificationPayload, int notificationType) {
        // notificationType is not consulted, so every payload is rendered the same way.
        NetcoreSDK.renderNotification(this, notificationPayload);
    }

    public class AppLifecycleListener implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onMoveToForeground() {
            throw null;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onMoveToBackground() {
            throw null;
        }
    }

}
