/*
 * One inject method taking a BasePinIntroAndSuccessFragment to supply its dependencies.
 */
package app.flows.pin.intro;

import sk.it.app.flows.pin.pin_intro_and_success.BasePinIntroAndSuccessFragment;

public interface BasePinIntroAndSuccessInjector {
    void inject(BasePinIntroAndSuccessFragment fragment);
}
