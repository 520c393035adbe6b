package com.payu.payuanalytics.analytics;

import android.content.Context;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for PayU's device analytics (com.payu.payuanalytics, not on Maven Central; PayU's
 * analytics server cannot be reached): each logged event is appended as one line to the
 * app-private file named at construction.
 */
public class PayUDeviceAnalytics {
    private final Context context;
    private final String fileName;

    public PayUDeviceAnalytics(Context context, String fileName) {
        this.context = context.getApplicationContext();
        this.fileName = fileName;
    }

    public void log(String event) {
        synchronized (PayUDeviceAnalytics.class) {
            try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_APPEND)) {
                out.write((event + "\n").getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                Log.w("PayUDeviceAnalytics", "could not store event", e);
            }
        }
    }
}
