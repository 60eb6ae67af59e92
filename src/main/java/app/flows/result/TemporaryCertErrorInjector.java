/*
 * Single inject method that supplies TemporaryCertError with its dependencies.
 */
package app.flows.result;

import sk.it.app.flows.result.TemporaryCertError;

public interface TemporaryCertErrorInjector {
    void inject(TemporaryCertError fragment);
}
