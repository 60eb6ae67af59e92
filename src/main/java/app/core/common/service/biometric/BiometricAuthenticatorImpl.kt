/*
 * Implements the component's authenticator by delegating every BiometricPromptManager member to a
 * BiometricPromptManagerImpl. That object is built from the context, activity tracker, crypto
 * helper and error mapper passed in.
 */
package app.core.common.service.biometric

import android.content.Context
import app.biometric2.BiometricPromptManagerImpl
import app.lifecycle.ActivityTracker
import app.security.device.CryptoHelper

class BiometricAuthenticatorImpl(
    context: Context,
    activityTracker: ActivityTracker,
    encryptionManager: CryptoHelper,
    errorMapper: app.biometric2.BiometricErrorMapper,
) : BiometricAuthenticator,
    app.biometric2.BiometricPromptManager by BiometricPromptManagerImpl(context, activityTracker, encryptionManager, errorMapper)
