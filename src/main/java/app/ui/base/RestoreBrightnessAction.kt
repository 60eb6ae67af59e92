/*
 * Writes the brightness kept in the fragment's transitionScale back to the window; with no host
 * activity it does nothing and returns null.
 */
package app.ui.base

import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment

class RestoreBrightnessAction(val fragment: ArchBusinessBaseFragment) : () -> Unit? {

	override fun invoke(): Unit? =
		fragment.hostActivity?.let { activity ->
			activity.window.attributes = activity.window.attributes.apply {
				screenBrightness = fragment.transitionScale
			}
		}
}
