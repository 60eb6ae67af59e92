package platform.ui.skin

import app.theme.DefaultStyleFactory
import app.theme.StyleFactory

/**
 * The default skin, created when no skin is installed yet.
 */
class DefaultSkin : StyleFactory by DefaultStyleFactory()
