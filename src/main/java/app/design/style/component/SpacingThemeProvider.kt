/*
 * Three spacing steps; the defaults rise by 8, from 8 through 16 to 24.
 */
package app.design.style.component

/**
 * Spacing steps in dp.
 */
interface SpacingThemeProvider {
    val small: Int
    val medium: Int
    val large: Int
}

class SpacingThemeDefaults : SpacingThemeProvider {
    override val small: Int = 8
    override val medium: Int = 16
    override val large: Int = 24
}
