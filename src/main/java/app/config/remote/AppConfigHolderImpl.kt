/*
 * Holds the AppConfig built for one EnvironmentType, and init starts it from the default
 * environment. applyEnvironment and getAppConfig both lock this instance, so a switch and a read
 * never interleave. getAppConfig rebuilds from the default environment only when no config or no
 * environment has been recorded.
 */
package app.config.remote

import app.config.remote.AppConfigHolder.EnvironmentType
import app.certificate.core.config.source.AppConfigSource
import app.trust.settings.TrustSettings

class AppConfigHolderImpl(
    private val remoteConfigManager: AppConfigSource,
    private val defaultEnvironment: EnvironmentType,
    private val persistentAppPreferences: TrustSettings
) : AppConfigHolder {

    @Volatile
    private lateinit var appConfig: AppConfig

    @Volatile
    private var currentEnvironment: EnvironmentType? = null

    init {
        applyEnvironment(defaultEnvironment)
    }

    override fun getAppConfig(): AppConfig {
        // This is the same monitor that @Synchronized uses on applyEnvironment, so the call inside
        // re-enters the lock instead of deadlocking.
        synchronized(this) {
            return if (!this::appConfig.isInitialized || currentEnvironment == null) {
                applyEnvironment(defaultEnvironment)
                appConfig
            } else {
                appConfig
            }
        }
    }

    @Synchronized
    fun applyEnvironment(environment: EnvironmentType) {
        appConfig = when (environment) {
            EnvironmentType.TEST -> CertificateUtils.provideTestAppConfig(remoteConfigManager, persistentAppPreferences)
            EnvironmentType.PROD -> CertificateUtils.provideProdAppConfig(remoteConfigManager, persistentAppPreferences)
        }
        // This is set after appConfig, so a non-null environment means a config was already
        // assigned.
        currentEnvironment = environment
    }
}
