/*
 * Gives the PIN change code the creation fragment's binding, typed as
 * FragmentPinRegistrationBinding.
 */
package sk.it.app.flows.pin.change

import sk.it.app.databinding.FragmentPinRegistrationBinding
import sk.it.app.flows.pin.BasePinCreationFragment

internal val BasePinCreationFragment.binding: FragmentPinRegistrationBinding
    get() = fragmentBinding
