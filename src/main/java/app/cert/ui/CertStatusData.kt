package app.cert.ui

import sk.it.utils.StringResource

/**
 * Pairs the displayed status text with the state it describes.
 */
data class CertStatusData(
    /** Dynamic text for state of cert */
    val statusText: StringResource,

    /** Determines the state of cert (expired / almost expired / unverified / valid) */
    val passDetailsItemState: PassDetailsItemState
)
