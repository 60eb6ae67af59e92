/*
 * Lists four authentication flow types; both flags return true only for APP_LOGIN and AUTO_LOGIN,
 * so biometrics and PIN locking apply to the same flows.
 */
package sk.it.app.flows.pin.auth

import androidx.annotation.Keep

@Keep
enum class AuthType {
    APP_LOGIN,
    USER_VALIDATION,
    ENABLE_BIOMETRICS,
    AUTO_LOGIN,
    ;

    /**
     * The aliases are the same constant instances, so they compare equal to them.
     */
    companion object {
        val Login = APP_LOGIN
        val Change = USER_VALIDATION
        val Deactivation = ENABLE_BIOMETRICS
        val Activation = AUTO_LOGIN
    }

    fun isFlowUsingBiometrics() : Boolean {
        return when (this) {
            APP_LOGIN -> true
            USER_VALIDATION -> false
            ENABLE_BIOMETRICS -> false
            AUTO_LOGIN -> true
        }
    }

    fun isFlowUsingPinLocking() : Boolean {
        return when (this) {
            APP_LOGIN -> true
            USER_VALIDATION -> false
            ENABLE_BIOMETRICS -> false
            AUTO_LOGIN -> true
        }
    }
}
