/*
 * Exposes the app's biometric result type under the prompt package's name.
 */
package lib.biometric.prompt

typealias BiometricResult = app.biometric2.BiometricResult
