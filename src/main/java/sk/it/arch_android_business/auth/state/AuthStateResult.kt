/*
 * Gives the biometric result type a local name in this package.
 */
package sk.it.arch_android_business.auth.state

typealias AuthStateResult = app.biometric2.BiometricResult
