package sk.it.app.flows.permission

import androidx.navigation.fragment.findNavController
import app.flows.permission.ActionPermissionToSideMenuInfo
import dagger.hilt.android.AndroidEntryPoint
import sk.it.greenpass.R
import sk.it.utils.StringResource

/**
 * Camera permission screen.
 */
@AndroidEntryPoint
class PermissionFragment : BasePermissionFragment() {
    
    /**
     * The camera permission screen never shows a back button.
     */
    override fun showBackButton(): Boolean {
        return false
    }
    
    /**
     * When permission is missing, this goes to the side-menu info screen with the
     * missing-camera-permission title and description, through the graph's action, whose options
     * take this screen off the back stack (explicit transition options would replace them).
     */
    override fun showMissingPermissionDialog() {
        findNavController().navigate(ActionPermissionToSideMenuInfo(
                                                       StringResource.StringIdResource(
                                                               R.string.MissingCameraPermissionsTitle),
                                                       StringResource.StringIdResource(
                                                               R.string.MissingCameraPermissionInfoDescription)
                                               )
        )
    }
}
