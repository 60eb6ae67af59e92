// Stand-in for com.google.firebase:firebase-common (not on Maven Central): the default app instance that
// the other Firebase stand-ins hang off; no network, no Google services. Like the real SDK's init
// provider, getInstance() initializes the default app from the running Application when nobody did.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            Context app = context.getApplicationContext();
            defaultApp = new FirebaseApp(app != null ? app : context);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            Context application = currentApplication();
            if (application != null) {
                return initializeApp(application);
            }
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getName() {
        return DEFAULT_APP_NAME;
    }
}
