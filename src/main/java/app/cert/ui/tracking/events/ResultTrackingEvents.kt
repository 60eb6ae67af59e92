package app.cert.ui.tracking.events

/**
 * A certificate was shown on the result screen; type is the certificate's kind for analytics.
 */
data class EventTrackerType(val type: String)

/** The result screen checked whether the device is online. */
object ConnectivityCheckEvent

/** A result was shown while online. */
object OnlineResultEvent

/** A result was shown while offline. */
object OfflineResultEvent

/** A result needs online verification and the device is online. */
object OnlineVerificationNeeded

/** A result needs online verification but the device is offline. */
object OfflineVerificationNeeded

/** The certificate of the result has expired. */
object ExpiredResultEvent
