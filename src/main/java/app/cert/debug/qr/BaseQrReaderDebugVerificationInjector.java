/*
 * Declares one inject method that supplies dependencies to BaseQrReaderDebugVerificationFragment
 * instances.
 */
package app.cert.debug.qr;

import sk.it.cert_core.entities.debug.qr.BaseQrReaderDebugVerificationFragment;

public interface BaseQrReaderDebugVerificationInjector {
    void inject(BaseQrReaderDebugVerificationFragment fragment);
}
