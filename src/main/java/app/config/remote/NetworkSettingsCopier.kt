/*
 * Reads the network settings from the given AppConfig on each call and rebuilds them with
 * resetEnvironments set to true. Every other field, including both environment providers, is
 * passed through as read.
 */
package app.config.remote

import app.certificate.core.config.remote.model.NetworkSettings

class NetworkSettingsCopier(
    private val appConfig: AppConfig
): Function0<NetworkSettings> {

    override fun invoke(): NetworkSettings {
        return appConfig.networkSettingsProvider.invoke().let {
            NetworkSettings(
                trustAllCerts = it.trustAllCerts,
                resetEnvironments = true,
                connectTimeout = it.connectTimeout,
                readTimeout = it.readTimeout,
                writeTimeout = it.writeTimeout,
                environments = it.environments,
                environment = it.environment
            )
        }
    }
}
