/*
 * Three kinds of button: positive, negative and neutral.
 */
package sk.elnenex.arch_android_ui_xml.helpers.bottom_sheet_dialog

enum class ButtonType {
    POSITIVE, NEGATIVE, NEUTRAL
}
