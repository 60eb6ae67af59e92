package app.ui.bottomsheet

/**
 * Which view of a bottom sheet takes the bottom system inset, and how.
 */
sealed class InsetsConfig {
    object None : InsetsConfig()

    data class ForView(val viewId: Int, val type: InsetsType = InsetsType.PADDING) : InsetsConfig()
}

enum class InsetsType {
    PADDING, MARGIN
}

typealias BottomInsetSetup = InsetsConfig
