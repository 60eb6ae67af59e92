/*
 * Injection contract through which AutoLogoutSettingsFragment receives its dependencies.
 */
package app.flows.autologout.state;

import sk.it.app.flows.settings.autologout.AutoLogoutSettingsFragment;

public interface AutoLogoutSettingsInjector {
    void inject(AutoLogoutSettingsFragment fragment);
}
