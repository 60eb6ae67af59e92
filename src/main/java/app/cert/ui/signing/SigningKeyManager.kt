/*
 * Names CertificateStore SigningKeyManager here; both names are one type.
 */
package app.cert.ui.signing

import app.core.data.service.certificates.CertificateStore

typealias SigningKeyManager = CertificateStore
