/*
 * Declares one inject method supplying GreenPassAppErrorFragment's dependencies.
 */
package app.flows.apperror;

import sk.it.app.flows.app_error.GreenPassAppErrorFragment;

public interface GreenPassAppErrorInjector {
    void inject(GreenPassAppErrorFragment fragment);
}
