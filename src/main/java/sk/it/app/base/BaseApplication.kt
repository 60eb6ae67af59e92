/*
 * Application entry point that, after Hilt injects its fields in super.onCreate, runs the app
 * initializer and then the auto-authentication manager, and gives WorkManager a configuration that
 * builds workers through the injected Hilt worker factory.
 */
package sk.it.app.base

import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import app.autoauth.AutoAuthManager
import sk.it.app.di.Hilt_BaseApplication
import app.di.activity.Initializer

@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication(), Configuration.Provider {

    @Inject
    lateinit var appInitializer: Initializer

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var autoAuthenticationManager: AutoAuthManager

    override fun onCreate() {
        super.onCreate()

        // Runs after super.onCreate, so the injected fields are set, and before the auto-auth
        // manager is initialized.
        appInitializer.initialize(this)
        autoAuthenticationManager.initialize()
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().apply {
        if ("release".equals("prerelease", ignoreCase = true)) {
            setMinimumLoggingLevel(Log.VERBOSE)
        }
        // Without this factory, WorkManager cannot pass injected dependencies into Hilt workers.
        setWorkerFactory(workerFactory)
    }.build()
}
