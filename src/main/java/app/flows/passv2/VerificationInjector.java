/*
 * Injection contract through which VerificationFragment receives its dependencies.
 */
package app.flows.passv2;

import sk.it.app.flows.pass_v2.VerificationFragment;

public interface VerificationInjector {
    void inject(VerificationFragment fragment);
}
