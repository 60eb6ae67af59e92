package app.theme2

import app.theme.ColorValue

/**
 * Thumb and track colors of a switch, checked (active) and unchecked (inactive).
 */
data class SwitchStyle(
    @JvmField val thumbActive: ColorValue?,
    @JvmField val thumbInactive: ColorValue?,
    @JvmField val trackActive: ColorValue?,
    @JvmField val trackInactive: ColorValue?,
)
