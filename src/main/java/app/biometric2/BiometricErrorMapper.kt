package app.biometric2

interface BiometricErrorMapper {
    /**
     * When only the error code is passed, isEnabled defaults to true.
     */
    fun isEnabled(errorCode: Int, isEnabled: Boolean = true): Boolean
    fun getResult(errorCode: Int): BiometricResult
}
