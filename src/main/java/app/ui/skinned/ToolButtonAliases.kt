/*
 * Builds toolbar buttons from the argument names the screens use: image buttons from an icon and a
 * description, and action buttons from text and a tag.
 */
package app.ui.skinned

import androidx.annotation.DrawableRes
import sk.it.utils.StringResource

/**
 * The toolbar buttons under the names the screens build them with.
 */
fun ToolbarButton.Companion.ImageButton(
    @DrawableRes icon: Int,
    contentDescription: StringResource,
    onClick: () -> Unit,
): ToolbarButton = ToolbarButton.ToolbarImageButton(icon, contentDescription, onClick = onClick)

/**
 * Each new name defaults to its counterpart, so icon falls back to drawableId. A missing
 * description becomes a StringValueResource of null, and a missing click becomes a no-op.
 */
fun ToolbarButton.Companion.ImageButton2(
    @DrawableRes drawableId: Int = 0,
    label: StringResource? = null,
    listener: (() -> Unit)? = null,
    @DrawableRes icon: Int = drawableId,
    contentDescription: StringResource? = label,
    onClick: (() -> Unit)? = listener,
): ToolbarButton = ToolbarButton.ToolbarImageButton(
    icon,
    contentDescription ?: StringResource.StringValueResource(null),
    onClick = onClick ?: {},
)

fun ToolbarButton.Companion.ActionButton(text: StringResource, tag: String?, onClick: () -> Unit): ToolbarButton =
    ToolbarButton.ToolbarActionButton(text, tag, onClick)
