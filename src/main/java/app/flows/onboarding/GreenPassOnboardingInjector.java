/*
 * Single inject method supplying GreenPassOnboardingFragment with its dependencies.
 */
package app.flows.onboarding;

import sk.it.app.flows.onboarding.GreenPassOnboardingFragment;

public interface GreenPassOnboardingInjector {
    void inject(GreenPassOnboardingFragment fragment);
}
