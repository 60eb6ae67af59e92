package app.config.remote

import app.certificate.util.CertificateUtils
import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
import kotlin.reflect.typeOf

/**
 * Allow PDF Import
 */
class AllowPdfImportProvider(
    private val remoteConfigManager: AppConfigSource,
    key: ConfigOptions
): Function0<Boolean> {

    override fun invoke(): Boolean {
        val converter = remoteConfigManager.getConverter()
        // The entry is read by the literal name "allow_pdf_import".
        val value = remoteConfigManager.getRemoteConfig().b("allow_pdf_import")
        CertificateUtils.checkSource(value)

        // There is no default here: a null or non-Boolean result makes the cast throw.
        return converter.c(
            h1.c0.w.b.z0.m.k1.c.x2(converter.b(), typeOf<Boolean>()),
            value.a()
        ) as Boolean
    }
}
