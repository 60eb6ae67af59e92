/*
 * Declares the member-injection entry point for BaseStartFragment instances.
 */
package platform.arch.app.di.fragment;

import sk.it.cert_core.features.start.BaseStartFragment;

public interface BaseStartFragmentInjector {
    void injectBaseStartFragment(BaseStartFragment fragment);
}
