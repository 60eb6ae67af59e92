/*
 * Injection contract with one method taking a GreenPassResultFragment instance.
 */
package app.flows.result;

import sk.it.app.flows.result.GreenPassResultFragment;

public interface GreenPassResultInjector {
    void inject(GreenPassResultFragment fragment);
}
