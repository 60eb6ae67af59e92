/*
 * Lets code in this package use the access code import fragment's generated binding as
 * EditFormBinding.
 */
package app.ui.binding

typealias EditFormBinding = sk.it.app.databinding.FragmentImportAccessCodeBinding
