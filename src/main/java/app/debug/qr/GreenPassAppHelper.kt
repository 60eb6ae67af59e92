/*
 * Specialises BaseAppHelper by passing its dependencies straight through and making the database
 * reset clear certificate storage.
 */
package app.debug.qr

import com.pandulapeter.beagle.Beagle
import android.content.Context
import app.cert.storage.CertificateStorage
import app.cert.storage.clearAll
import app.config.remote.AppConfigHolder
import app.debug.helper.BaseAppHelper
import app.lifecycle.ActivityTracker
import app.trust.settings.TrustSettings

class GreenPassAppHelper(
    context: Context,
    appActivityManager: ActivityTracker,
    beagle: Beagle,
    private val certificateStorage: CertificateStorage,
    persistentAppPreferences: TrustSettings,
    configProvider: AppConfigHolder,
) : BaseAppHelper(
    context, appActivityManager, beagle, persistentAppPreferences, configProvider
) {

    override suspend fun clearDatabase() {
        // What the false argument selects is decided by the clearAll extension imported from
        // app.cert.storage.
        certificateStorage.clearAll(false)
    }
}
