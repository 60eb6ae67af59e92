/*
 * Reads the helpdesk contacts from the app config on each call. It also gives StringResource a
 * short builder that takes a resource id.
 */
package sk.it.cert_core.features.helpdesk

import app.config.remote.AppConfigHolder
import sk.it.utils.StringResource

/**
 * The contacts the helpdesk screen offers, read from the current app config.
 */
class HelpdeskSettings(private val configHolder: AppConfigHolder) {

    class Strings(val supportEmail: String?, val supportPhone: String?)

    class Config(val strings: Strings)

    class Current(val config: Config)

    /**
     * The config is read again on every call, so a new config shows up on the next call;
     * callCentreNumber becomes supportPhone.
     */
    fun current(): Current = configHolder.getAppConfig().generalConfig().let { general ->
        Current(Config(Strings(general.supportEmail, general.callCentreNumber)))
    }
}

/**
 * Written like a constructor call: StringResource.Id(id, arg) builds a StringIdResource with those
 * format arguments.
 */
@Suppress("FunctionName")
fun StringResource.Companion.Id(messageResId: Int, vararg params: Any): StringResource =
    StringResource.StringIdResource(messageResId, *params)
