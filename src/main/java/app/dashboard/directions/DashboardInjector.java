/*
 * Declares one inject method that supplies DashboardFragment with its dependencies.
 */
package app.dashboard.directions;

import sk.it.app.flows.dashboard.DashboardFragment;

public interface DashboardInjector {
    void inject(DashboardFragment fragment);
}
