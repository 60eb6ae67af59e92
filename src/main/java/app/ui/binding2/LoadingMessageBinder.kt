/*
 * Lets Reword set a LoadingView's message from the loading_message layout attribute. withText
 * resolves the resource id, and setText receives the text as a StringValueResource.
 */
package app.ui.binding2

import android.view.View
import app.ui.skinned.LoadingView
import dev.b3nedikt.reword.transformer.ViewTransformer
import sk.it.utils.StringResource

object LoadingMessageBinder : ViewTransformer<View> {
    private val ATTRIBUTES = setOf(
        "app:loading_message",
        "loading_message"
    )
    private val VIEW_CLASS = LoadingView::class.java

    /**
     * The unchecked cast widens LoadingView's class to the Class<in View> type that the interface
     * declares.
     */
    override val viewType: Class<in View> get() = VIEW_CLASS as Class<in View>

    override fun View.transform(attrs: Map<String, Int>) {
        with(this as LoadingView) {
            attrs.forEach { (name, value) ->
                when (name) {
                    "loading_message", "app:loading_message" -> {
                        withText(value) {
                            setText(StringResource.StringValueResource(it.toString()))
                        }
                    }
                }
            }
        }
    }

    override val supportedAttributes: Set<String> get() = ATTRIBUTES
}
