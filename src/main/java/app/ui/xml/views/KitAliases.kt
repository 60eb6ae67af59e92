/*
 * Exposes a view group's direct children as AndroidX's lazy sequence.
 */
package app.ui.xml.views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children as kitChildren

val ViewGroup.children: Sequence<View>
    get() = kitChildren
