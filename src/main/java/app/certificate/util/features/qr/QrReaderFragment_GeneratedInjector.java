/*
 * Interface with a single method for a component to inject an AbstractQrReaderFragment.
 */
package app.certificate.util.features.qr;

import sk.it.cert_core.features.qr.AbstractQrReaderFragment;

public interface QrReaderFragment_GeneratedInjector {
    void injectAbstractQrReaderFragment(AbstractQrReaderFragment fragment);
}
