package app.config.remote

import sk.it.cert_core.config.static_config.models.Environment

/**
 * The current environment: the one named by the stored server setting, else the first configured
 * one, else the built-in default.
 */
class EnvironmentFallbackProvider(
    private val networkSettingsProvider: NetworkSettingsProvider
) : Function0<Environment> {
    override fun invoke(): Environment {
        val environments = EnvironmentsFallbackProvider(networkSettingsProvider).invoke()
        val selected = networkSettingsProvider.persistentPrefs.debugEnvironmentName
        return environments.firstOrNull { it.name == selected }
            ?: environments.firstOrNull()
            ?: Environment(
                name = "PROD",
                certificateServiceUrl = "https://portal.example/",
                verificationUrl = "https://portal.example/"
            )
    }
}
