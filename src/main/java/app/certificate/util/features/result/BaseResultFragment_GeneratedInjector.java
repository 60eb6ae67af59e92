/*
 * Interface with a single method for a component to inject a BaseResultFragment.
 */
package app.certificate.util.features.result;

import sk.it.cert_core.features.result.BaseResultFragment;

public interface BaseResultFragment_GeneratedInjector {
    void injectBaseResultFragment(BaseResultFragment fragment);
}
