/*
 * Answers every configuration call through an AutoAuthenticationConfigProviderImpl built from the
 * context and the configuration holder.
 */
package app.core.mobile.certificates.autoauth

import android.content.Context
import app.autoauth.AutoAuthenticationConfigProvider
import app.autoauth.AutoAuthenticationConfigProviderImpl
import app.config.remote.AppConfigHolder

class AutoAuthStoreImpl(
    context: Context,
    configProvider: AppConfigHolder,
) : AutoAuthStore, AutoAuthenticationConfigProvider by AutoAuthenticationConfigProviderImpl(context, configProvider)
