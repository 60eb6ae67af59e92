/*
 * Declares the member-injection entry point for BaseChangeLanguageFragment instances.
 */
package injection.cert.core.features.language;

import sk.it.cert_core.features.change_language.BaseChangeLanguageFragment;

public interface BaseChangeLanguageInjector {
    void inject(BaseChangeLanguageFragment fragment);
}
