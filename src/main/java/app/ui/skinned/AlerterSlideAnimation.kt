/*
 * Pairs enter and exit animation resources with the gravity that places the alert, so each slide
 * direction is one value carrying all three settings.
 */
package app.ui.skinned

import android.view.Gravity
import sk.it.greenpass.R

sealed class AlerterSlideAnimation(
  val enterAnimation: Int,
  val exitAnimation: Int,
  val gravity: Int) {

  object SlideInFromTop: AlerterSlideAnimation(
    enterAnimation = R.anim.alerter_slide_in_from_top,
    exitAnimation = R.anim.alerter_slide_out_to_top,
    gravity = Gravity.TOP
  )
  object SlideInFromBottom: AlerterSlideAnimation(
    enterAnimation = R.anim.alerter_slide_in_from_bottom,
    exitAnimation = R.anim.alerter_slide_out_to_bottom,
    gravity = Gravity.BOTTOM
  )
}
