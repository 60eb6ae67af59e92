/*
 * Injection contract for BasePinCreationFragment, with one method taking the instance.
 */
package app.flows.pin;

import sk.it.app.flows.pin.BasePinCreationFragment;

public interface BasePinCreationInjector {
    void inject(BasePinCreationFragment fragment);
}
