/*
 * Exposes the kit's bold span under this package's name.
 */
package sk.elnenex.arch_android_ui_xml.extensions.span

typealias BoldSpan = sk.elnenex.arch_android_ui_xml.helpers.text.BoldSpan
