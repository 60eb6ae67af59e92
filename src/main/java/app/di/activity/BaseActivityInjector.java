/*
 * Declares the inject method that supplies a BaseActivity with its dependencies.
 */
package app.di.activity;

import sk.it.cert_core.base.BaseActivity;

public interface BaseActivityInjector {
    void inject(BaseActivity activity);
}
