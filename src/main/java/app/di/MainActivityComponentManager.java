package app.di;

import app.di.activity.ActivityContextListener;

import sk.it.cert_core.base.Hilt_BaseActivity;

/**
 * Injects the main activity as soon as its context is available.
 */
public class MainActivityComponentManager extends ActivityContextListener {

    public MainActivityComponentManager(Hilt_BaseActivity activity) {
        super(activity);
    }
}
