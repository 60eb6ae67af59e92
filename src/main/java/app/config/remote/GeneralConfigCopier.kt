/*
 * Reads the general config from the given AppConfig on each call and returns a copy. The copy's
 * first constructor argument is fixed at 0L and its resetEnvironment is false; the other fields
 * are carried over.
 */
package app.config.remote

import sk.it.cert_core.config.static_config.models.GeneralConfig

class GeneralConfigCopier(
    private val appConfig: AppConfig
): Function0<GeneralConfig> {

    override fun invoke(): GeneralConfig {
        return appConfig.generalConfigProvider.invoke().let {
            GeneralConfig(
                0L,
                callCentreNumber = it.callCentreNumber,
                lastUpdated = it.lastUpdated,
                koronaGovWebUrl = it.koronaGovWebUrl,
                resetEnvironment = false,
                supportEmail = it.supportEmail

            )
        }
    }
}
