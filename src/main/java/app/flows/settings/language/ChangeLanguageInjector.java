/*
 * Declares one inject method supplying ChangeLanguageFragment with its dependencies.
 */
package app.flows.settings.language;

import sk.it.app.flows.settings.change_language.ChangeLanguageFragment;

public interface ChangeLanguageInjector {
    void inject(ChangeLanguageFragment fragment);
}
