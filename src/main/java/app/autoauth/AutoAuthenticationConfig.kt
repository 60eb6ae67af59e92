/*
 * Holds the inactivity timeout, check period and excluded fragment classes.
 */
package app.autoauth

import sk.it.cert_core.base.AppBaseFragment

data class AutoAuthenticationConfig(
    val maxUserInactivityTime: Long, //ms
    val periodicCheckingTime: Long,
    val listOfExcludedFragments : List<Class<*>>
)
