/*
 * Adapts the verification screens to shared UI, navigation and form helpers. Property-style
 * setters forward to widget setter methods, and navigateTo maps an animated flag to a transition.
 * VerifyCoroutine runs the certificate check and then its callback. Form.addField attaches a
 * required-input rule whose first error goes to onError, and validate then checks every field.
 * Bottom-sheet helpers forward to named parameters.
 */
package sk.it.app.flows.pass_v2

import android.view.View
import android.widget.EditText
import androidx.navigation.NavDirections
import app.arch.core.LifecycleRenderer
import app.arch.viewmodel.emit.ArchBaseViewModel
import app.ui.base.BaseNavActivity.NavTransition
import app.ui.base.LoadingState
import app.ui.bottomsheet.ButtonsBottomSheetDialog
import app.ui.skinned.ErrorTextField
import app.ui.skinned.SkinnableButton
import app.ui.skinned.ToolbarHelper
import app.validation.form.Form
import app.validation.form.ValidationResult
import dispatch.android.lifecycle.DispatchLifecycleScope
import sk.elnenex.arch_android_ui_xml.helpers.setVisible
import sk.it.app.entities.cert_storage.DbCertificateData
import sk.it.app.flows.pass_v2.overview.verifyCertificate
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment
import sk.it.greenpass.R
import sk.it.utils.StringResource
import app.flows.passv2.overview.renderDefaultEvents as renderEvents

typealias ActionVerificationFragmentToVerificationErrorFragment =
    app.flows.passv2.ActionVerificationFragmentToVerificationErrorFragment

/**
 * The view lifecycle scope under another name.
 */
val ArchBusinessBaseFragment.fragmentScope: DispatchLifecycleScope
    get() = viewScope

/**
 * Without animation the screen is replaced at once.
 */
fun ArchBusinessBaseFragment.navigateTo(directions: NavDirections, animated: Boolean) =
    navigate(directions, if (animated) NavTransition.SiblingTransition else NavTransition.NoTransition)

/**
 * Only the setter does work; the getter returns null, not the shown title. The three properties
 * below follow the same pattern.
 */
var ToolbarHelper.title: StringResource?
    get() = null
    set(value) = setTitle(value)

var SkinnableButton.buttonTitle: StringResource?
    get() = null
    set(value) = setButtonTitle(value)

var ErrorTextField.inputHint: StringResource?
    get() = null
    set(value) = setInputHint(value)

var ErrorTextField.error: StringResource?
    get() = null
    set(value) = setError(value)

fun View.visibleIf(visible: Boolean) = setVisible(visible)

/**
 * Fixes the middle argument of the overview renderDefaultEvents to false.
 */
fun ArchBaseViewModel<*>.renderDefaultEvents(owner: LifecycleRenderer, loadingRender: (LoadingState) -> Unit) =
    renderEvents(owner, false, loadingRender)

/**
 * The verification request for one certificate and the user ID typed in; completion runs after
 * the result has been posted.
 */
class VerifyCoroutine(
    val viewModel: VerificationViewModel,
    val certificate: DbCertificateData,
    val userId: String,
    val completion: (() -> Unit)?
) {
    suspend operator fun invoke() {
        // Awaited before completion, so a throw from verifyCertificate skips completion; a null
        // completion does nothing.
        viewModel.verifyCertificate(certificate, userId)
        completion?.invoke()
    }
}

/**
 * A required field: an empty value reports the general required-input error to onError, and a
 * valid one clears it.
 */
fun Form.addField(view: EditText, onError: (StringResource?) -> Unit) =
    addField(view) {
        // The rule's description becomes the message reported when it fails.
        addPlainRule().setDescription(StringResource.StringIdResource(R.string.GeneralInputEmptyButRequiredError))
        // With no errors, firstOrNull gives null, which is what clears the field's error; with
        // several errors, only the first is shown.
        onResult = { _, errors -> onError(errors.firstOrNull()?.description) }
    }

fun Form.validate(): ValidationResult = validateAll()

/**
 * The drawable id goes into the parameter named title.
 */
fun ButtonsBottomSheetDialog.setTopImage(drawableId: Int): ButtonsBottomSheetDialog = setTopImage(title = drawableId)

/**
 * Unlike the PassScreens overload, this one forwards expandedHeight, which defaults to true.
 */
fun ButtonsBottomSheetDialog.showButtonFirst(
    title: Int,
    onClick: () -> Unit,
    expandedHeight: Boolean = true
): ButtonsBottomSheetDialog = showButtonFirst(title, expandedHeight = expandedHeight, onClickAction = onClick)

fun ButtonsBottomSheetDialog.showButtonLast(title: Int, onClick: () -> Unit): ButtonsBottomSheetDialog =
    showButtonLast(title, onClickAction = onClick)
