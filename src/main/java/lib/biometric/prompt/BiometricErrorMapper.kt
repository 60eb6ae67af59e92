/*
 * Exposes the app's biometric error mapper under this package's name.
 */
package lib.biometric.prompt

typealias BiometricErrorMapper = app.biometric2.BiometricErrorMapper
