package sk.it.arch_android_business.services.biometric

typealias BiometricAuthenticator = app.biometric2.BiometricAuthenticator

/**
 * Strong biometrics can authenticate and the app may use them.
 */
fun BiometricAuthenticator.isAvailable(): Boolean = isBiometricsAvailable()

/**
 * Biometric login is on while a biometric key is stored.
 */
fun BiometricAuthenticator.isEnabled(): Boolean = isBiometricsEnabled()

/**
 * Asked for while biometric login is on: removes the stored key, which turns it off.
 */
suspend fun BiometricAuthenticator.authenticate() = verifyEnrollment()
