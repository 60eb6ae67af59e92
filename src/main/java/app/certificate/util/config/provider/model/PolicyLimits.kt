package app.certificate.util.config.provider.model

import kotlinx.serialization.Serializable

/**
 * PIN rules: its length, the longest allowed digit sequence, the most repeats of one digit, and
 * the wrong-attempt limits with the lock each one sets.
 */
@Serializable
data class PolicyLimits(
    val pinLength: Int,
    val maxLength: Int,
    val maxRepeats: Int,
    val firstAttemptLimit: Int,
    val firstLockMinutes: Int,
    val secondAttemptLimit: Int,
    val secondLockMinutes: Int,
    val thirdAttemptLimit: Int,
    val thirdLockMinutes: Int
)
