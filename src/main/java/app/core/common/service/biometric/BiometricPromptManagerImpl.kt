/*
 * Delegates every biometric2 BiometricAuthenticator member to a BiometricInteractorImpl built from
 * the context and authenticator.
 */
package app.core.common.service.biometric

import android.content.Context
import app.biometric2.BiometricInteractorImpl

class BiometricPromptManagerImpl(
    context: Context,
    authenticator: BiometricAuthenticator,
) : BiometricPromptManager,
    app.biometric2.BiometricAuthenticator by BiometricInteractorImpl(context, authenticator)
