package platform.ui.skin

import app.skin.ui.theme.Theme

/**
 * Holds the shared skin that skinned views apply.
 */
object SkinProvider {
    @JvmField
    var current: Theme? = null
}
