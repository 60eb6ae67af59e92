package app.ui.skinned

import android.util.AttributeSet
import sk.elnenex.arch_android_ui_xml.helpers.useStyledAttributes
import sk.it.greenpass.R
import sk.it.utils.StringResource

class AlertCardAttrsInit(
    private val card: SkinnedAlertCardView,
    private val attrs: AttributeSet?
) : () -> Unit {

    override fun invoke() {
        // With null attrs nothing is read, so the card keeps its layout defaults.
        attrs?.useStyledAttributes(
            card.context,
            R.styleable.SkinnableAlertCard
        ) { array ->
            val iconRes = array.getResourceId(0, 0)
            // Index 0 holds the icon and index 1 the text. A value of 0 means unset and is
            // skipped.
            if (iconRes > 0) {
                card.setIconResource(iconRes)
            }
            val textRes = array.getResourceId(1, 0)
            if (textRes > 0) {
                card.setText(StringResource.StringIdResource(textRes))
            }
        }
    }
}
