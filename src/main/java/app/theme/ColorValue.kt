/*
 * Lets app.theme code use the skin's ColorValue under a shorter package.
 */
package app.theme

typealias ColorValue = app.skin.ui.theme.ColorValue
