package core.ui.skin

import app.theme.DefaultStyleFactory
import app.theme.StyleFactory

/**
 * The app's default theme, as the alert card and chip actions install it.
 */
class DefaultTheme : StyleFactory by DefaultStyleFactory()
