package sk.it.arch_android_business.services.biometric

import app.biometric2.BiometricPromptManager

typealias BiometricAuthenticator = BiometricPromptManager

fun BiometricPromptManager.isAvailable(): Boolean = isHardwareAvailable()

/**
 * Biometric login is on while a biometric key is stored.
 */
fun BiometricPromptManager.isEnabled(): Boolean = isSupported()

/**
 * Asked for while biometric login is on: removes the stored key, which turns it off.
 */
suspend fun BiometricPromptManager.authenticate() = clearValues()
