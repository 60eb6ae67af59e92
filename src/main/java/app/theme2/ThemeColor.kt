package app.theme2

/**
 * One color role of [ThemeColors].
 */
typealias ThemeColor = app.design.style.component.ColorSet
