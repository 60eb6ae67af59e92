/*
 * One inject method through which PassOverviewFragment receives its dependencies.
 */
package app.flows.passv2.overview;

import sk.it.app.flows.pass_v2.overview.PassOverviewFragment;

public interface PassOverviewInjector {
    void inject(PassOverviewFragment fragment);
}
