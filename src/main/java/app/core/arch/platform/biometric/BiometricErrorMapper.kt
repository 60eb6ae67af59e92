/*
 * Makes the biometric2 BiometricErrorMapper available under the platform package.
 */
package app.core.arch.platform.biometric

typealias BiometricErrorMapper = app.biometric2.BiometricErrorMapper
