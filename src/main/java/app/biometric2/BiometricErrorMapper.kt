/*
 * Maps integer error codes to a BiometricResult and checks a code against a fallback flag. matches
 * and isLockout both end in isEnabled, and map and mapError both end in getResult.
 */
package app.biometric2

interface BiometricErrorMapper {
    fun isEnabled(errorCode: Int, isEnabled: Boolean = true): Boolean
    fun getResult(errorCode: Int): BiometricResult
    fun matches(errorCode: Int, hasFallback: Boolean): Boolean = isEnabled(errorCode, hasFallback)
    fun map(errorCode: Int): BiometricResult = getResult(errorCode)
    fun isLockout(errorCode: Int, hasFallback: Boolean): Boolean = matches(errorCode, hasFallback)
    fun mapError(code: Int): BiometricResult = map(code)
}
