package sk.it.cert_core.entities.preferences

/**
 * Database ids of the certificates the user pinned to the top of the dashboard.
 */
data class PinnedCertificates(
    val ids: List<Int>
)
