/*
 * Declares one inject method supplying PinSuccessFragment with its dependencies.
 */
package app.flows.pin.intro;

import sk.it.app.flows.pin.pin_intro_and_success.PinSuccessFragment;

public interface PinSuccessInjector {
    void inject(PinSuccessFragment fragment);
}
