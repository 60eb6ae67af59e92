// Stand-in for dev.b3nedikt.reword (not on Maven Central): re-applies the registered ViewTransformers to a
// view tree, using the attribute resource ids that RewordInterceptor kept for each inflated view.
package dev.b3nedikt.reword

import android.view.View
import android.view.ViewGroup
import dev.b3nedikt.reword.transformer.ViewTransformer

object Reword {

    private val transformers = mutableListOf<ViewTransformer<*>>()

    /** Attribute resource ids of each inflated view, by attribute name. */
    private val attributes = java.util.Collections.synchronizedMap(java.util.WeakHashMap<View, Map<String, Int>>())

    @Synchronized
    fun addTransformers(vararg viewTransformers: ViewTransformer<*>) {
        transformers.addAll(viewTransformers)
    }

    fun setAttributes(view: View, attrs: Map<String, Int>) {
        attributes[view] = attrs
    }

    /** Updates the texts of [view] and all its children. */
    fun reword(view: View) {
        transform(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                reword(view.getChildAt(i))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun transform(view: View) {
        val attrs = attributes[view] ?: return
        for (transformer in transformers.toList()) {
            if (transformer.viewType.isInstance(view)) {
                val supported = attrs.filterKeys { it in transformer.supportedAttributes }
                if (supported.isNotEmpty()) {
                    with(transformer as ViewTransformer<View>) { view.transform(supported) }
                }
            }
        }
    }
}
