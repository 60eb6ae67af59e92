/*
 * Registers lifecycle callbacks on an Application and exposes the activity they last recorded.
 * register forwards to registerCallbacks.
 */
package app.lifecycle

import android.app.Application
import app.ui.base.BaseNavActivity

interface ActivityTracker {

    fun registerCallbacks(application: Application)

    fun register(application: Application) = registerCallbacks(application)

    fun getCurrentActivity(): BaseNavActivity?
}
