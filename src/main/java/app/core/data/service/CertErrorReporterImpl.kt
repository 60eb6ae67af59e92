package app.core.data.service

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import app.cert.ui.CertErrorReporter
import app.certificate.core.config.source.AppConfigSource
import app.config.remote.AppConfigHolder
import app.core.data.service.certificates.CertificateStore
import app.core.security.checks.ErrorCollector
import sk.it.cert_core.entities.AppError

/**
 * Collects the errors that stop or warn before the app is used: an app version below the
 * configured minimum, then the device checks. The first one not in the given ignore list is
 * returned, or ErrorNotFound when none is left.
 */
class CertErrorReporterImpl(
    private val context: Context,
    private val remoteConfig: AppConfigSource,
    private val config: AppConfigHolder,
    private val certificateStore: CertificateStore,
    private val errorCollector: ErrorCollector
) : CertErrorReporter {

    override suspend fun reportErrors(errors: List<AppError>): AppError {
        val found = mutableListOf<AppError>()
        if (currentVersionCode() < config.getAppConfig().vcsConfig().minimalVersionCode) {
            found.add(AppError.MandatoryUpdateAvailable())
        }
        found.addAll(errorCollector.collectErrors(context))
        return found.firstOrNull { it !in errors } ?: AppError.ErrorNotFound()
    }

    private fun currentVersionCode(): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
}
