/*
 * Declares the member-injection entry point for BaseAppErrorFragment instances.
 */
package injection.cert.core.features.apperror;

import sk.it.cert_core.features.app_error.BaseAppErrorFragment;

public interface BaseAppErrorInjector {
    void inject(BaseAppErrorFragment fragment);
}
