package com.google.android.libraries.places.api;

import android.content.Context;

/**
 * Stand-in for the Places SDK's entry point (com.google.android.libraries.places:places, not on
 * Maven Central): keeps the API key that the autocomplete screen requires.
 */
public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty");
        }
        Places.apiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }
}
