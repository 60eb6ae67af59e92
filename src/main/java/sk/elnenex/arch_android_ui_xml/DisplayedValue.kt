package sk.elnenex.arch_android_ui_xml

/**
 * The value when its field is configured as visible, otherwise nothing.
 */
fun displayedValue(value: String?, isVisible: Boolean): String? = if (isVisible) value else null
