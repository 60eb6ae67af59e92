/*
 * Re-exports the app's default skin theme and global components under this package.
 */
package design.components

typealias DefaultTheme = app.skin.ui.DefaultTheme

typealias GlobalComponents = app.GlobalComponents
