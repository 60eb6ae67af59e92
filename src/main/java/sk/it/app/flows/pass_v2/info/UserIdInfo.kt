/*
 * Supplies the toolbar title and body resources for the verification-ID info screen; only
 * infoContent is overridden, and its getter builds a new InfoContent on every read.
 */
package sk.it.app.flows.pass_v2.info

import dagger.hilt.android.AndroidEntryPoint
import sk.it.cert_core.features.BaseSimpleInfoFragment
import sk.it.greenpass.R
import sk.it.utils.StringResource

@AndroidEntryPoint
class UserIdInfo : Hilt_UserIdInfo() {
    
    override val infoContent: BaseSimpleInfoFragment.InfoContent
        get() = BaseSimpleInfoFragment.InfoContent(
                title = StringResource.StringIdResource(R.string.NcziVerificationIdInfoTolbarTitle),
                description = StringResource.StringIdResource(R.string.NcziVerificationIdInfoBody)
        )
}
