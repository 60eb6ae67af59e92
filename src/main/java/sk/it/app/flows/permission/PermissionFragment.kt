package sk.it.app.flows.permission

import app.arch.navigation.NavigationTransition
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
     * missing-camera-permission title and description, using a sibling transition.
     */
    override fun showMissingPermissionDialog() {
        navigate(ActionPermissionToSideMenuInfo(
                                                       StringResource.StringIdResource(
                                                               R.string.MissingCameraPermissionsTitle),
                                                       StringResource.StringIdResource(
                                                               R.string.MissingCameraPermissionInfoDescription)
                                               ),
                 NavigationTransition.SiblingTransition,
                 null,
                 true
        )
    }
}
