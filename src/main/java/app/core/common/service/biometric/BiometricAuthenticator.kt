package app.core.common.service.biometric

/**
 * The component's name for the prompt wrapper (keystore cipher behind BiometricPrompt).
 */
interface BiometricAuthenticator : app.biometric2.BiometricPromptManager
