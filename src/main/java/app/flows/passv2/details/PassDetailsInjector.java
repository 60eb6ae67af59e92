/*
 * One inject method that supplies PassDetailsFragment with its dependencies.
 */
package app.flows.passv2.details;

import sk.it.app.flows.pass_v2.details.PassDetailsFragment;

public interface PassDetailsInjector {
    void inject(PassDetailsFragment fragment);
}
