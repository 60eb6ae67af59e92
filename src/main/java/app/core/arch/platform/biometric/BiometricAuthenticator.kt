/*
 * Makes the biometric2 BiometricAuthenticator available under the platform package.
 */
package app.core.arch.platform.biometric

typealias BiometricAuthenticator = app.biometric2.BiometricAuthenticator
