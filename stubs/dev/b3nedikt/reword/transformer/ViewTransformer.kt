// Stand-in for dev.b3nedikt.reword (not on Maven Central): a transformer that sets a view's texts from the
// string resource ids of its inflated attributes.
package dev.b3nedikt.reword.transformer

import android.view.View

interface ViewTransformer<V : View> {

    /** The view class this transformer handles. */
    val viewType: Class<in V>

    /** Attribute names (as written in layouts, e.g. "android:text" or "app:title") it reads. */
    val supportedAttributes: Set<String>

    /** Applies the attribute values (resource ids by attribute name) to the view. */
    fun V.transform(attrs: Map<String, Int>)

    /** Resolves a string resource id against the view's resources and hands the text on. */
    fun View.withText(resId: Int, block: (CharSequence) -> Unit) {
        if (resId != 0) {
            block(resources.getText(resId))
        }
    }
}
