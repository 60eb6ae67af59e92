/*
 * Makes the app's BiometricResult available in the arch.biometric package.
 */
package arch.biometric

typealias BiometricResult = app.biometric2.BiometricResult
