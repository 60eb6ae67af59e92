package sk.it.app.flows.settings.autologout

import app.trust.settings.TrustSettings

/**
 * Stores the chosen auto-logout time in seconds.
 */
fun TrustSettings.setAutoLogoutValue(seconds: Long) {
    autoLogoutCustomSecondsValue = seconds
}
