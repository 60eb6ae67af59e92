package app.dashboard.directions

import sk.it.app.flows.dashboard.DashboardFragment

typealias DashboardBinding = sk.it.app.databinding.FragmentDashboardBinding

/**
 * The FAB's lowest margin, the fragment's spacing.
 */
internal val DashboardFragment.SPACING: Int
    get() = spacing
