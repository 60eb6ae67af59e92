/*
 * Keeps the Hilt_BaseActivity it was built with and, when notified that a context is available,
 * calls that activity's inject method. The context argument itself is not used.
 */
package app.di.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sk.it.cert_core.base.Hilt_BaseActivity;

public class ActivityContextListener implements OnContextAvailableListener {
    public final Hilt_BaseActivity activity;

    public ActivityContextListener(Hilt_BaseActivity activity) {
        this.activity = activity;
    }

    // Injects the activity as soon as its context is available
    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
