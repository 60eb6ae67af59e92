package app.cert.ui.tracking.events

/**
 * A certificate was added or removed; type is the certificate's kind for analytics.
 */
data class CertificateEvent(val type: String)
