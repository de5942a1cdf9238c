// Firebase Analytics stand-in: events and default parameters go to the log (tag FirebaseAnalytics); nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private boolean collectionEnabled = true;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setDefaultEventParameters(Bundle parameters) {
        // Only logged; unlike Firebase, these parameters are not added to later events.
        Log.i("FirebaseAnalytics", "default parameters " + parameters);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void logEvent(String name, Bundle parameters) {
        if (collectionEnabled) Log.i("FirebaseAnalytics", "event " + name + " " + parameters);
    }
}
