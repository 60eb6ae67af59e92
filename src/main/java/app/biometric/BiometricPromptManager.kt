/*
 * Names the biometric2 BiometricPromptManager in this package; both names are one type.
 */
package app.biometric

typealias BiometricPromptManager = app.biometric2.BiometricPromptManager
