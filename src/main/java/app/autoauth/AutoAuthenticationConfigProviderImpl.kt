/*
 * Builds the auto-logout configuration on each call from the static part of the config held by
 * AppConfigHolder. The timeout is converted from seconds to milliseconds, the check period is
 * fixed at 10 seconds, and a fixed list of start, onboarding, PIN, error and auth fragment classes
 * is passed as excluded. Nothing is cached, so every call reflects the config as it is at that
 * moment.
 */
package app.autoauth

import com.chibatching.kotpref.Kotpref
import android.content.Context
import app.config.remote.AppConfigHolder
import sk.it.app.flows.app_error.GreenPassAppErrorFragment
import sk.it.app.flows.keys_update.GreenPassStartFragment
import sk.it.app.flows.onboarding.GreenPassOnboardingFragment
import sk.it.app.flows.pin.auth.AuthFragment
import sk.it.app.flows.pin.pin_intro_and_success.PinIntroFragment
import sk.it.app.flows.pin.pin_intro_and_success.PinSuccessFragment
import sk.it.app.flows.pin.registration.PinRegistrationFragment
import java.util.concurrent.TimeUnit

class AutoAuthenticationConfigProviderImpl(
    private val context: Context,
    private val configProvider: AppConfigHolder
) : AutoAuthenticationConfigProvider {
    override fun getConfig(): AutoAuthenticationConfig {
        // Kotpref is initialised on every call, before the config is read.
        Kotpref.init(context.applicationContext.applicationContext)

        // For example, timeoutSeconds = 0 with defaultTimeoutSeconds = 300 gives 300000 ms, while
        // timeoutSeconds = 120 gives 120000 ms whatever the default is; only exactly 0 triggers
        // the fallback.
        val config = configProvider.getAppConfig().staticConfig.getAutoLogoutConfig()

        // A timeout of 0 falls back to the default timeout
        return AutoAuthenticationConfig(
            TimeUnit.SECONDS.toMillis(if (config.timeoutSeconds == 0L) config.defaultTimeoutSeconds else config.timeoutSeconds),
            TimeUnit.SECONDS.toMillis(10),
            listOfExcludedFragments = listOf(
                GreenPassStartFragment::class.java,
                GreenPassOnboardingFragment::class.java,
                PinIntroFragment::class.java,
                PinRegistrationFragment::class.java,
                PinSuccessFragment::class.java,
                GreenPassAppErrorFragment::class.java,
                AuthFragment::class.java
            )
        )
    }
}
