/*
 * Implements the push registration on FirebaseMessaging. Each method awaits the Firebase task it
 * starts, so the caller suspends until the task completes, and a failed task's exception is thrown
 * from the call.
 */
package app.core.data.features.messaging

import app.config.remote.AppConfigHolder
import app.biometric2.BiometricPromptManager
import app.core.common.service.events.EventTracker
import app.core.common.service.locale.LocaleManager
import app.certificate.core.config.source.AppConfigSource
import app.core.data.service.certificates.CertificateStore
import app.debug.helper.AppHelper
import app.trust.settings.TrustSettings
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class MessagingManagerImpl(
    private val remoteConfig: AppConfigSource,
    private val config: AppConfigHolder,
    private val firebaseMessaging: FirebaseMessaging,
    private val appHelper: AppHelper,
    private val eventTracker: EventTracker,
    private val localeManager: LocaleManager,
    private val biometricPromptManager: BiometricPromptManager,
    private val certificateStore: CertificateStore,
    private val preferences: TrustSettings,
) : MessagingManager {

    /**
     * Every read passes the fresh token to the debug helper before returning it; if the fetch
     * fails, nothing is sent.
     */
    override suspend fun getToken(): String = firebaseMessaging.token.await().also { appHelper.sendFcmToken(it) }

    /**
     * Returns only after Firebase reports the subscription done.
     */
    override suspend fun subscribeToTopic(topic: String) {
        firebaseMessaging.subscribeToTopic(topic).await()
    }

    override suspend fun unsubscribeFromTopic(topic: String) {
        firebaseMessaging.unsubscribeFromTopic(topic).await()
    }
}
