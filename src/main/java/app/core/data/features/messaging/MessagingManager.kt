package app.core.data.features.messaging

/**
 * The push messaging registration of this installation: its token and the topics it listens to.
 */
interface MessagingManager {

    suspend fun getToken(): String

    suspend fun subscribeToTopic(topic: String)

    suspend fun unsubscribeFromTopic(topic: String)
}
