/*
 * Maps text roles to platform text appearance styles. Title and button text both use the medium
 * appearance.
 */
package app.palette

import app.theme.TextStyle

/**
 * Fixed text appearances of the app.
 */
object TextStyleConstants {
    val titleTextStyle = TextStyle(android.R.style.TextAppearance_Medium)
    val errorTextStyle = TextStyle(android.R.style.TextAppearance_Small)
    val buttonTextStyle = TextStyle(android.R.style.TextAppearance_Medium)
}
