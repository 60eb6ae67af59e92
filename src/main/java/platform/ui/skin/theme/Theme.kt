package platform.ui.skin.theme

/**
 * A skin that toolbars and other skinned views apply; any app theme serves.
 */
interface Theme : app.skin.ui.theme.Theme
