/*
 * Interface with a single method for a component to inject an OnBoardingFragment.
 */
package app.certificate.util.features.onboarding;

import sk.it.cert_core.features.onboarding.OnBoardingFragment;

public interface OnBoardingFragment_GeneratedInjector {
    void injectOnBoardingFragment(OnBoardingFragment fragment);
}
