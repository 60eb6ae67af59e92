/*
 * Passes every AutoAuthManager call to an AutoAuthenticationManager built from the given store,
 * settings and activity tracker.
 */
package app.core.mobile.certificates.autoauth

import app.autoauth.AutoAuthenticationManager
import app.lifecycle.ActivityTracker
import app.trust.settings.TrustSettings

class AutoAuthManagerImpl(
    store: AutoAuthStore,
    appPreferences: TrustSettings,
    activityTracker: ActivityTracker,
) : AutoAuthManager, app.autoauth.AutoAuthManager by AutoAuthenticationManager(store, appPreferences, activityTracker)
