/*
 * Makes the skin's list theme available in the theme2 package as RecyclerTheme.
 */
package app.theme2

typealias RecyclerTheme = app.skin.ui.theme.styles.RecyclerTheme
