package app.cert.ui.events

/**
 * Outcomes of a server import, sent to analytics.
 */
enum class CertUiEvents {
    IMPORT_SUCCESS,
    IMPORT_ERROR
}
