package sk.it.cert_core.config.static_config.models

import kotlinx.serialization.Serializable

/**
 * A server environment: the base URLs of the certificate and verification services and the API
 * key of the verification service. The stored server setting selects one by name.
 */
@Serializable
data class Environment(
    val name: String,
    val certificateServiceUrl: String,
    val verificationUrl: String,
    val verificationApiKey: String = ""
)
