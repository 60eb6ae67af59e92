/*
 * Aliases let design-style code name these theme types from its own package.
 */
package app.design.style

typealias ColorValue = app.theme.ColorValue

typealias ThemeGradient = app.theme.ThemeGradient

typealias Theme = app.theme.Theme
