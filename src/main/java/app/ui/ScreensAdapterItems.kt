/*
 * Drops null entries from the list before handing it to the adapter's setItems.
 */
package app.ui

import sk.elnenex.arch_android_ui_xml.setItems

fun sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter.setAsyncItems(items: List<Any?>) = setItems(items.filterNotNull())
