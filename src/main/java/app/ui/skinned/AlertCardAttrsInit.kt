/*
 * Reads the alert card's styleable attributes and pushes them into the card: index 0 becomes the
 * icon and index 1 the body text. Null attrs skip everything. Each id is applied only when it is
 * above 0, which is the unset default.
 */
package app.ui.skinned

import android.util.AttributeSet
import app.ui.Styleables
import app.ui.obtainStyled
import sk.it.utils.StringResource

class AlertCardAttrsInit(
    private val card: SkinnedAlertCardView,
    private val attrs: AttributeSet?
) : () -> Unit {

    override fun invoke() {
        attrs?.obtainStyled(
            card.context,
            styleable = Styleables.skinnableAlertCard
        ) { array ->
            val iconRes = array.getResourceId(0, 0)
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
