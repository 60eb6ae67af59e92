/*
 * Declares the inject method used to supply InfoWithButtonFragment's dependencies.
 */
package app.info;

import sk.it.app.info.InfoWithButtonFragment;

public interface InfoWithButtonInjector {
    void inject(InfoWithButtonFragment fragment);
}
