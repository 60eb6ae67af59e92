package app.security.prefs.moshi

import com.squareup.moshi.Moshi

/**
 * Process-wide mutable slot for a Moshi instance; it stays null until something assigns it.
 */
object MoshiHolder {
    var moshi: Moshi? = null
}
