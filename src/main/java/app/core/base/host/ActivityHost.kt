package app.core.base.host

import android.app.Activity

/**
 * Something that runs inside an activity, which may be gone.
 */
interface ActivityHost {
    val hostActivity: Activity?
}
