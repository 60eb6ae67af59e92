/*
 * Info screen whose title and optional body come from the navigation arguments the side menu
 * passed. The getters read those arguments on every access instead of storing copies.
 */
package sk.it.app.flows.side_menu

import androidx.navigation.fragment.navArgs
import app.flows.sidemenu.SideMenuInfoFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import sk.it.utils.StringResource

@AndroidEntryPoint
class SideMenuInfoFragment : Hilt_SideMenuInfoFragment() {

    private val argsDelegate: SideMenuInfoFragmentArgs by navArgs()

    override val bodyResource: StringResource? get() = argsDelegate.body
    override val titleResource: StringResource get() = argsDelegate.title
}
