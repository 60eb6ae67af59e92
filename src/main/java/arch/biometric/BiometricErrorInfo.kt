/*
 * Makes the app's BiometricErrorInfo available in the arch.biometric package.
 */
package arch.biometric

typealias BiometricErrorInfo = app.error.BiometricErrorInfo
