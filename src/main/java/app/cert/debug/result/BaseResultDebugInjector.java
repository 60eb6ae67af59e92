/*
 * Injection contract with one method taking a BaseResultDebugFragment instance.
 */
package app.cert.debug.result;

import sk.it.cert_core.entities.debug.result.BaseResultDebugFragment;

public interface BaseResultDebugInjector {
    void inject(BaseResultDebugFragment fragment);
}
