/*
 * Models a toolbar button as either an icon with a content description or a text action, each with
 * a tag and a click callback.
 */
package app.ui.skinned

import androidx.annotation.DrawableRes
import sk.it.utils.StringResource

sealed class ToolbarButton(open val tag: String?, open val onClick: () -> Unit ) {

    /**
     * The image variant's tag defaults to an empty string, while the action variant needs its tag
     * passed explicitly, and that tag may be null.
     */
    data class ToolbarImageButton(
        @DrawableRes val icon: Int,
        val contentDescription: StringResource,
        override val tag: String? = "",
        override val onClick: () -> Unit
    ) : ToolbarButton(tag, onClick )

    data class ToolbarActionButton(
        val text: StringResource,
        override val tag: String?,
        override val onClick: () -> Unit
    ) : ToolbarButton(tag, onClick  )

    companion object
}
