/*
 * Lets callers holding an array of delegate factories build a ResultItemAdapter with the default
 * Config.
 */
package sk.elnenex.arch_android_ui_xml.helpers

fun ResultItemAdapter(itemDelegates: Array<out () -> ViewBindingDelegateAdapter<*, *>>): ResultItemAdapter =
    ResultItemAdapter(*itemDelegates)
