/*
 * Declares one inject method for VerificationErrorFragment's dependencies.
 */
package app.flows.passv2;

import sk.it.app.flows.pass_v2.VerificationErrorFragment;

public interface VerificationErrorInjector {
    void inject(VerificationErrorFragment fragment);
}
