/*
 * Declares one inject method supplying PinChangeFragment with its dependencies.
 */
package app.flows.pin.change;

import sk.it.app.flows.pin.change.PinChangeFragment;

public interface PinChangeInjector {
    void inject(PinChangeFragment fragment);
}
