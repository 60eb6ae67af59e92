package app.skin.ui

import app.theme.DefaultStyleFactory
import app.theme.StyleFactory

/**
 * The app's default theme, installed when no other theme is set.
 */
class DefaultTheme : StyleFactory by DefaultStyleFactory()
