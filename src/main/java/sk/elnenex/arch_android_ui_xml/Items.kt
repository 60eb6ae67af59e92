/*
 * Both functions replace the adapter's content by submitting the given list unchanged.
 */
package sk.elnenex.arch_android_ui_xml

import sk.elnenex.arch_android_ui_xml.helpers.ResultItemAdapter

fun ResultItemAdapter.setItems(items: List<Any>) = submitItems(items)

fun ResultItemAdapter.updateItems(items: List<Any>) = submitItems(items)
