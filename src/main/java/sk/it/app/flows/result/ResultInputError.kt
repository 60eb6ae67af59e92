package sk.it.app.flows.result

import android.view.View
import app.ui.skinned.ErrorTextField
import sk.it.utils.StringResource

/**
 * The error line of a text field: the shown text, or null while the line is hidden.
 */
var ErrorTextField.error: StringResource?
    get() = customViewBinding.tvError.takeIf { it.visibility == View.VISIBLE }?.let { StringResource.StringValueResource(it.text.toString()) }
    set(value) = setError(value)
