/*
 * Dashboard state: a loading flag and the card items, empty and not loading by default.
 */
package app.dashboard.directions

import sk.it.app.flows.dashboard.DashboardViewModel

data class DashboardViewState(
        val showLoading: Boolean = false,
        val certificateData: List<DashboardViewModel.CardItem> = listOf()
)
