/*
 * Sets the title and description resources for the info screen warning that a certificate will
 * soon expire, then formats the description.
 */
package sk.it.app.flows.pass_v2.info

import sk.elnenex.arch_android_ui_xml.helpers.text.SpannableFormatter
import dagger.hilt.android.AndroidEntryPoint
import sk.it.cert_core.features.BaseSimpleInfoFragment
import sk.it.greenpass.R
import sk.it.utils.StringResource

@AndroidEntryPoint
class InfoBeforeExpirationFragment : Hilt_InfoBeforeExpirationFragment() {
    
    override val infoContent: BaseSimpleInfoFragment.InfoContent
        get() = BaseSimpleInfoFragment.InfoContent(
                title = StringResource.StringIdResource(R.string.GP_ExpirationWarningTitle),
                description = StringResource.StringIdResource(R.string.GP_ExpirationWarningInfo)
        )
    
    /**
     * Passes the description to the formatter with an empty spread array, so no span arguments are
     * given; a null string becomes empty.
     */
    override fun initViews() {
        fragmentBinding.tvDescription.text = SpannableFormatter.format(
                infoContent.description.resolve(context).orEmpty(),
                *arrayOf()
        )
    }
}
