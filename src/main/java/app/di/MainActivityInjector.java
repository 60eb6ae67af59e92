/*
 * Injection entry point that gives the main activity its dependencies.
 */
package app.di;

import sk.it.app.base.MainActivityMobileCert;

public interface MainActivityInjector {
    void inject(MainActivityMobileCert activity);
}
