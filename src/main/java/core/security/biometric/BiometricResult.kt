/*
 * Exposes the app's biometric result type under this package's name.
 */
package core.security.biometric

typealias BiometricResult = app.biometric2.BiometricResult
