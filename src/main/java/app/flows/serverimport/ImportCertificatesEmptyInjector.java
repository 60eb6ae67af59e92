/*
 * Injection contract through which ImportCertificatesEmptyFragment receives its dependencies.
 */
package app.flows.serverimport;

import sk.it.app.flows.server_import.ImportCertificatesEmptyFragment;

public interface ImportCertificatesEmptyInjector {
    void inject(ImportCertificatesEmptyFragment fragment);
}
