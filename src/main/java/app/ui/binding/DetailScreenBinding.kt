/*
 * Lets code in this package use the pass overview fragment's generated binding as
 * DetailScreenBinding.
 */
package app.ui.binding

typealias DetailScreenBinding = sk.it.app.databinding.FragmentPassOverviewBinding
