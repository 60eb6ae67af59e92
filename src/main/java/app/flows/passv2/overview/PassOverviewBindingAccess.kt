/*
 * Aliases and accessors that let this package reach the overview fragment, its detail-screen
 * binding and that binding's primary button.
 */
package app.flows.passv2.overview

import app.ui.binding.DetailScreenBinding
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic

typealias PassOverviewFragment = sk.it.app.flows.pass_v2.overview.PassOverviewFragment

val DetailScreenBinding.button: PrimaryButtonBasic
    get() = primaryButtonBasic

/**
 * Returns the receiver itself.
 */
val PassOverviewFragment.fragment: PassOverviewFragment
    get() = this

fun PassOverviewFragment.withFragmentBinding(action: (DetailScreenBinding) -> Unit) = action(fragmentBinding)
