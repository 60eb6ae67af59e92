/*
 * Gives pass v2 argument and action types names in this package and adds call shapes its screens
 * use for navigation and bottom sheets.
 */
package sk.it.app.flows.pass_v2

import androidx.navigation.NavDirections
import app.ui.bottomsheet.ButtonsBottomSheetDialog
import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment

typealias VerificationErrorFragmentArgs = app.flows.passv2.VerificationErrorFragmentArgs

typealias VerificationFragmentArgs = app.flows.passv2.VerificationFragmentArgs

typealias DeleteCertificateAction = app.flows.passv2.DeleteCertificateAction

fun ArchBusinessBaseFragment.navigate(directions: NavDirections, singleTop: Boolean) = navigate(directions)

/**
 * Passes the action as the named onClickAction.
 */
fun ButtonsBottomSheetDialog.showButtonFirst(title: Int, action: () -> Unit): ButtonsBottomSheetDialog =
    showButtonFirst(title, onClickAction = action)
