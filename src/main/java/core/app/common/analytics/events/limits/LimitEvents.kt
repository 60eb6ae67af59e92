package core.app.common.analytics.events.limits

/**
 * Saving was refused because the certificate limit is reached; type is the certificate's kind.
 */
data class ExceededCertLimitEvent(val type: String)

/**
 * Saving was refused because the limit of people is reached; type is the certificate's kind.
 */
data class ExceededProfileLimitEvent(val type: String)
