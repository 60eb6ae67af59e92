package app.config.remote

import app.certificate.core.config.remote.model.PolicyLimits

object DefaultPolicyLimitsProvider : Function0<PolicyLimits> {
    @JvmField
    val instance = this

    override fun invoke(): PolicyLimits {
        // A six-digit PIN; five wrong attempts lock it for 1 minute, three more for 5, three more
        // for 30. The attempt limits are running totals of wrong attempts.
        return PolicyLimits(
            pinLength = 6,
            maxLength = 6,
            maxRepeats = 3,
            firstAttemptLimit = 5,
            firstLockMinutes = 1,
            secondAttemptLimit = 8,
            secondLockMinutes = 5,
            thirdAttemptLimit = 11,
            thirdLockMinutes = 30
        )
    }
}
