package sk.it.cert_core.entities.signing.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.certificate.core.config.source.AppConfigSource
import app.config.remote.AppConfig
import app.core.data.service.certificates.CertificateStore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.tasks.await

/**
 * Fetches the remote configuration and activates it, then the signing keys of the verification
 * server; a failed fetch is retried by WorkManager.
 */
class ConfigurationWorker(
    context: Context,
    params: WorkerParameters,
    private val appConfigSource: AppConfigSource,
    private val certificateStore: CertificateStore
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = try {
        appConfigSource.getRemoteConfig().fetchAndActivate().await()
        certificateStore.refreshSigningKeys()
        Result.success()
    } catch (e: Exception) {
        Result.retry()
    }

    companion object {
        const val NAME = "configuration"

        /**
         * With the remote flag background_configuration on, keeps this worker enqueued as unique
         * periodic work at the configured refresh interval (daily without one); with it off,
         * cancels that work.
         */
        fun schedule(context: Context, config: AppConfig) {
            val workManager = WorkManager.getInstance(context)
            if (!config.backgroundConfigurationConfig()) {
                workManager.cancelUniqueWork(NAME)
                return
            }
            val refresh = config.remoteConfig.getRefreshSettings()
            val hours = if (refresh.isEnabled) refresh.intervalHours else 24L
            workManager.enqueueUniquePeriodicWork(
                NAME, ExistingPeriodicWorkPolicy.KEEP, PeriodicWorkRequestBuilder<ConfigurationWorker>(hours, TimeUnit.HOURS).build()
            )
        }
    }
}
