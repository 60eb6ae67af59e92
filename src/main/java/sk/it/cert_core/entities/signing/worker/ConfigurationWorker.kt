package sk.it.cert_core.entities.signing.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.certificate.core.config.source.AppConfigSource
import kotlinx.coroutines.tasks.await

/**
 * Fetches the remote configuration and activates it; a failed fetch is retried by WorkManager.
 */
class ConfigurationWorker(
    context: Context,
    params: WorkerParameters,
    private val appConfigSource: AppConfigSource
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = try {
        appConfigSource.getRemoteConfig().fetchAndActivate().await()
        Result.success()
    } catch (e: Exception) {
        Result.retry()
    }
}
