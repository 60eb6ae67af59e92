package sk.it.cert_core.entities.signing.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.certificate.core.config.source.AppConfigSource
import app.core.data.service.certificates.CertificateStore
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
        appConfigSource.onFetched(System.currentTimeMillis())
        certificateStore.refreshSigningKeys()
        Result.success()
    } catch (e: Exception) {
        Result.retry()
    }
}
