/*
 * Declares one inject method supplying UnverifiedInfoFragment with its dependencies.
 */
package app.flows.passv2.info;

import sk.it.app.flows.pass_v2.info.UnverifiedInfoFragment;

public interface UnverifiedInfoInjector {
    void inject(UnverifiedInfoFragment fragment);
}
