package app.design.ui.popup.model

/**
 * The looks of a popup: information or warning.
 */
object PopupStyles {
    enum class Variant(@JvmField val style: Int) {
        INFO(0),
        WARNING(1),
    }
}
