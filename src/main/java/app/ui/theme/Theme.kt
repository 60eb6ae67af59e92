/*
 * Makes the app theme type available in the app.ui.theme package.
 */
package app.ui.theme

typealias Theme = app.theme.Theme
