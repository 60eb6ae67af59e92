/*
 * Submits the list to the adapter with null entries removed first.
 */
package sk.elnenex.arch_android_ui_xml

import sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter

fun ResultItemAdapter.updateItems(items: List<Any?>) = submitItems(items.filterNotNull())
