package app.skin.ui

import app.skin.ui.theme.Theme

/**
 * Holds the installed theme. [app.GlobalComponents.theme] reads and writes this field.
 */
object GlobalComponents {
    @JvmField
    var theme: Theme? = null
}
