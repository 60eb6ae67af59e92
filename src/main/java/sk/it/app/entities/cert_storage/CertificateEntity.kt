package sk.it.app.entities.cert_storage

import app.cert.storage.CertificateRecord

/**
 * The row of user_certificates.
 */
typealias CertificateEntity = CertificateRecord
