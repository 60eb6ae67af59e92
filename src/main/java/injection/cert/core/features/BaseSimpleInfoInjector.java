/*
 * Declares the member-injection entry point for BaseSimpleInfoFragment instances.
 */
package injection.cert.core.features;

import sk.it.cert_core.features.BaseSimpleInfoFragment;

public interface BaseSimpleInfoInjector {
    void inject(BaseSimpleInfoFragment fragment);
}
