/*
 * Declares the inject method used to supply PinChangeSuccessFragment's dependencies.
 */
package app.flows.pin.intro;

import sk.it.app.flows.pin.pin_intro_and_success.PinChangeSuccessFragment;

public interface PinChangeSuccessInjector {
    void inject(PinChangeSuccessFragment fragment);
}
