/*
 * Component-facing name for the biometric2 error mapper; it adds no members.
 */
package app.core.common.service.biometric

interface BiometricErrorMapper : app.biometric2.BiometricErrorMapper
