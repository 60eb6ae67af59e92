package app.core.base.util

import android.content.Intent
import app.core.base.host.ActivityHost

object ActivityHelpers {
    /**
     * Starts the intent from the host's activity; does nothing without one.
     */
    @JvmStatic
    fun startActivity(intent: Intent, host: ActivityHost) {
        host.hostActivity?.startActivity(intent)
    }
}
