/*
 * One inject method that supplies ImportCertificatesFragment with its dependencies.
 */
package app.flows.serverimport;

import sk.it.app.flows.server_import.ImportCertificatesFragment;

public interface ImportCertificatesInjector {
    void inject(ImportCertificatesFragment fragment);
}
