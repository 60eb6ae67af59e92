/*
 * Names the error package's BiometricErrorInfo here; both names are one type.
 */
package app.biometric2.info

typealias BiometricErrorInfo = app.error.BiometricErrorInfo
