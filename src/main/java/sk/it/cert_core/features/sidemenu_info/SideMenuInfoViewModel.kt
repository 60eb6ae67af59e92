package sk.it.cert_core.features.sidemenu_info

import app.di.BaseViewModel

/**
 * The info screen shows only its navigation arguments, so its state carries nothing.
 */
class SideMenuInfoViewModel : BaseViewModel<SideMenuInfoViewModel.ViewState>(ViewState(), false) {

    class ViewState
}
