/*
 * Sets the expired-certificate info screen's title and description from string resources. It then
 * rewrites the description as styled text with two bold arguments and a third argument that is
 * theme-coloured and clickable. Clicking opens the URL held in the app config through an
 * ACTION_VIEW intent on the host activity.
 */
package sk.it.app.flows.pass_v2.info

import android.content.Intent
import android.net.Uri
import app.arch.intent.IntentUtils
import app.text.span.BoldSpan
import app.text.span.ClickableSpanSpec
import app.text.span.SpannableFormatter
import app.text.span.SpannableFormatter.SpanArgument
import app.theme.span.ThemeColorSpan
import dagger.hilt.android.AndroidEntryPoint
import sk.it.cert_core.features.BaseSimpleInfoFragment
import sk.it.greenpass.R
import sk.it.utils.StringResource

@AndroidEntryPoint
class ExpiredInfoFragment : Hilt_ExpiredInfoFragment() {
    
    /**
     * A getter, so a new InfoContent is built on each read; initViews reads the description from
     * here again, not from a cached value.
     */
    override val infoContent: BaseSimpleInfoFragment.InfoContent
        get() = BaseSimpleInfoFragment.InfoContent(
                title = StringResource.StringIdResource(R.string.ExpiredCertificateScreenTitle),
                description = StringResource.StringIdResource(R.string.ExpiredCertificateScreenDescription)
        )
    
    override fun initViews() {
        // A null resolved description falls back to an empty string. The three SpanArgument
        // entries are passed in this order, so swapping them changes which argument becomes the
        // link. The URL is read from the config at click time, not when the text is built.
        fragmentBinding.tvDescription.text = SpannableFormatter.format(
                infoContent.description.resolve(context).orEmpty(),
                args = arrayOf(
                        SpanArgument(arrayOf<Any>(BoldSpan())),
                        SpanArgument(arrayOf<Any>(BoldSpan())),
                        SpanArgument(arrayOf<Any>(
                                ClickableSpanSpec(
                                        textView = fragmentBinding.tvDescription,
                                        onClick = {
                                            IntentUtils.startIntent(
                                                    Intent(
                                                            Intent.ACTION_VIEW,
                                                            Uri.parse(configHolder.appConfig.ncziSettings.value.url)
                                                    ),
                                                    hostActivity
                                            )
                                        }
                                ),
                                ThemeColorSpan(requireContext())
                        ))
                )
        )
    }
}
