/*
 * Drops null items before handing the list to the kit's setItems.
 */
package app.ui.widget

import sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter
import sk.elnenex.arch_android_ui_xml.setItems as setKitItems

fun ResultItemAdapter.setItems(items: List<Any?>) = setKitItems(items.filterNotNull())
