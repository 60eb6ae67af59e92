/*
 * Names the error package's BiometricErrorInfo here; both names are one type.
 */
package app.arch.error

typealias BiometricErrorInfo = app.error.BiometricErrorInfo
