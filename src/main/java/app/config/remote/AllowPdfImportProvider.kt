/*
 * Reads the remote entry "allow_pdf_import", passes it to CertificateUtils.checkSource, and then
 * decodes its string form into a Boolean through the source's converter. Nothing is caught here,
 * so a failing lookup or decode reaches the caller.
 */
package app.config.remote

import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
import kotlinx.serialization.serializer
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
        val value = remoteConfigManager.getRemoteConfig().getValue("allow_pdf_import")
        CertificateUtils.checkSource(value)

        return converter.decodeFromString(
            converter.serializersModule.serializer(typeOf<Boolean>()),
            value.asString()
        ) as Boolean
    }
}
