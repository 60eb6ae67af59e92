/*
 * Lets code in this package use the dashboard fragment's generated binding as DashboardBinding.
 */
package app.ui.binding

typealias DashboardBinding = sk.it.app.databinding.FragmentDashboardBinding
