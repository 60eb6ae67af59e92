package app.security.prefs.moshi

import a1.h.a.d0

/**
 * Process-wide mutable slot for a d0 instance; it stays null until something assigns it.
 */
object MoshiHolder {
    var moshi: d0? = null
}
