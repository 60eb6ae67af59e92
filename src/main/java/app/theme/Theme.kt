/*
 * Makes the skin Theme interface available under the app.theme package.
 */
package app.theme

typealias Theme = app.skin.ui.theme.Theme
