package app.biometric2

interface BiometricErrorMapper {
    /**
     * When only the error code is passed, isEnabled defaults to true.
     */
    fun matches(errorCode: Int, hasFallback: Boolean = true): Boolean
    fun map(errorCode: Int): BiometricResult
}
