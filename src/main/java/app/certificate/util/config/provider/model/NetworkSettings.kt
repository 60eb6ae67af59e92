package app.certificate.util.config.provider.model

import sk.it.cert_core.config.static_config.models.Environment

/**
 * HTTP client settings (timeouts in milliseconds) and the server environments, the current one
 * first chosen by the stored server setting.
 */
class NetworkSettings(
    @JvmField val trustAllCerts: Boolean,
    @JvmField val resetEnvironments: Boolean,
    @JvmField val connectTimeout: Long,
    @JvmField val readTimeout: Long,
    @JvmField val writeTimeout: Long,
    @JvmField val environments: () -> List<Environment>,
    @JvmField val environment: () -> Environment,
    @JvmField val modernTlsOnly: Boolean = false,
    @JvmField val loggingEnabled: Boolean = false
)
