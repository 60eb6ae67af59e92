/*
 * Names the biometric2 BiometricAuthenticator in this package; both names are one type.
 */
package app.biometric

typealias BiometricAuthenticator = app.biometric2.BiometricAuthenticator
