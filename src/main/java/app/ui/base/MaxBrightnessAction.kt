package app.ui.base

import sk.it.arch_android_business.design_pattern.ArchBusinessBaseFragment

// Remembers the current brightness on the fragment, then sets the screen to full brightness.
class MaxBrightnessAction(val fragment: ArchBusinessBaseFragment) : () -> Unit? {

	override fun invoke(): Unit? =
		fragment.hostActivity?.let { activity ->
			activity.window.attributes = activity.window.attributes.apply {
				// The old value must be saved before the overwrite below; RestoreBrightnessAction
				// reads it back from here.
				fragment.transitionScale = screenBrightness
				screenBrightness = 1.0f
			}
		}
}
