package app.theme2

import app.theme.ColorValue

/**
 * Colors of an alert card: its two background circles, icon, text and card background.
 */
data class AlertCardStyle(
    val bottomCircleColor: ColorValue?,
    val topCircleColor: ColorValue?,
    val iconColor: ColorValue?,
    val textColor: ColorValue?,
    val backgroundColor: ColorValue?,
)
