/*
 * Declares the inject method used to supply ExpiredInfoFragment's dependencies.
 */
package app.flows.passv2.info;

import sk.it.app.flows.pass_v2.info.ExpiredInfoFragment;

public interface ExpiredInfoInjector {
    void inject(ExpiredInfoFragment fragment);
}
