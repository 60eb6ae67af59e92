/*
 * Single-method injection contract taking a SettingsFragment instance.
 */
package app.flows.settings;

import sk.it.app.flows.settings.SettingsFragment;

public interface SettingsInjector {
    void inject(SettingsFragment fragment);
}
