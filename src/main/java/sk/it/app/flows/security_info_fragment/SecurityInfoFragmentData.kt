/*
 * Parcelable argument that configures the security info screen, where only subtitle, description
 * and button text are required. The defaults give no title, no app deactivation, the basic button
 * style and no action when the button is clicked.
 */
package sk.it.app.flows.security_info_fragment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import sk.it.utils.StringResource

@Keep
@Parcelize
data class SecurityInfoFragmentData(
    val title: StringResource? = null,
    val subtitle: StringResource,
    val description: StringResource,
    val buttonText: StringResource,
    val deactivateApp: Boolean = false,
    val buttonType: SecurityInfoFragmentButtonType = SecurityInfoFragmentButtonType.PRIMARY_BASIC,
    val navigationNext: SecurityInfoFragmentNavigation = SecurityInfoFragmentNavigation.NO_NAVIGATION,
) : Parcelable
