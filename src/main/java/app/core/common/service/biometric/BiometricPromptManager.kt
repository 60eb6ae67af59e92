package app.core.common.service.biometric

/**
 * The component's name for the biometric interactor the view models use.
 */
interface BiometricPromptManager : app.biometric2.BiometricAuthenticator
