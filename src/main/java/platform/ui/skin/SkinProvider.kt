package platform.ui.skin

import platform.ui.skin.theme.Theme

/**
 * Holds the shared skin that skinned views apply.
 */
object SkinProvider {
    @JvmField
    var current: Theme? = null
}
