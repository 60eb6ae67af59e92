/*
 * Exposes the app's biometric error info type under this package's name.
 */
package lib.biometric.model

typealias BiometricErrorInfo = app.error.BiometricErrorInfo
