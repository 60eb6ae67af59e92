/*
 * Names the pin intro and success fragment's Hilt base, with its binding, as ArchBaseFragment; VM
 * does not change the type.
 */
package sk.elnenex.arch_android_ui_xml.fragment

import sk.it.app.databinding.FragmentPinIntroAndSuccessBinding
import sk.it.app.flows.pin.pin_intro_and_success.Hilt_BasePinIntroAndSuccessFragment

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ArchBaseFragment<VM> = Hilt_BasePinIntroAndSuccessFragment<FragmentPinIntroAndSuccessBinding>
