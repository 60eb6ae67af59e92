/*
 * One inject method that supplies QrImportFragment with its dependencies.
 */
package app.flows.qrimport;

import sk.it.app.flows.qr_import.QrImportFragment;

public interface QrImportInjector {
    void inject(QrImportFragment fragment);
}
