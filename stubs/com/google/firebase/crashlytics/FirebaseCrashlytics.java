// Stand-in for com.google.firebase:firebase-crashlytics (not on Maven Central): writes log lines, custom
// keys and recorded exceptions to logcat instead of a crash report service.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";
    private static FirebaseCrashlytics instance;

    private final Map<String, String> customKeys = new HashMap<>();
    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    /**
     * Only writes to logcat; the real SDK records the exception as a non-fatal event for its crash
     * reports.
     */
    public void recordException(Throwable throwable) {
        if (collectionEnabled) {
            Log.w(TAG, "recorded exception", throwable);
        }
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, boolean value) {
        customKeys.put(key, Boolean.toString(value));
    }

    public synchronized void setCustomKey(String key, int value) {
        customKeys.put(key, Integer.toString(value));
    }

    public synchronized void setCustomKey(String key, long value) {
        customKeys.put(key, Long.toString(value));
    }

    public void setUserId(String identifier) {
        setCustomKey("userId", identifier);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized String getCustomKey(String key) {
        return customKeys.get(key);
    }
}
