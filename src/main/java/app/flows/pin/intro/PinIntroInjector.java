/*
 * Single-method injection contract taking a PinIntroFragment instance.
 */
package app.flows.pin.intro;

import sk.it.app.flows.pin.pin_intro_and_success.PinIntroFragment;

public interface PinIntroInjector {
    void inject(PinIntroFragment fragment);
}
