package platform.ui.skin

import app.theme.DefaultStyleFactory
import app.theme.StyleFactory
import platform.ui.skin.theme.Theme

/**
 * The default skin, created when no skin is installed yet.
 */
class DefaultSkin : Theme, StyleFactory by DefaultStyleFactory()
