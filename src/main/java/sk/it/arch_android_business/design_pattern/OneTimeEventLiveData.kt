package sk.it.arch_android_business.design_pattern

import app.ui.base.ActionMarker
import app.ui.base.StreamHolder

/**
 * A stream that hands each event of type T to one observer, once.
 */
@Suppress("FunctionName")
fun <T : ActionMarker> OneTimeEventLiveData(): StreamHolder<ActionMarker> = StreamHolder()
