/*
 * Injection contract with one method taking a GreenPassQrDebugFragment instance.
 */
package app.debug.qr;

import sk.it.app.debug.GreenPassQrDebugFragment;

public interface GreenPassQrDebugInjector {
    void inject (GreenPassQrDebugFragment fragment);
}
