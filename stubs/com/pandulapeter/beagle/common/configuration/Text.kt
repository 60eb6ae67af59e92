// Stand-in for the Beagle debug drawer library (io.github.pandulapeter.beagle, not on Maven Central): a
// text shown in the drawer.
package com.pandulapeter.beagle.common.configuration

sealed class Text {
    data class CharSequence(val charSequence: kotlin.CharSequence) : Text() {
        override fun toString(): String = charSequence.toString()
    }

    data class ResourceId(val resourceId: Int) : Text()
}

fun kotlin.CharSequence.toText(): Text = Text.CharSequence(this)
