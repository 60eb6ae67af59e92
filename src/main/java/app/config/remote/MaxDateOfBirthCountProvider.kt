package app.config.remote

import app.certificate.util.CertificateUtils
import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
import kotlin.reflect.typeOf

class MaxDateOfBirthCountProvider(
    private val remoteConfigManager: AppConfigSource,
    key: ConfigOptions
): Function0<Int> {

    override fun invoke(): Int {
        val converter = remoteConfigManager.getConverter()
        // The entry is read by its literal name.
        val value = remoteConfigManager.getRemoteConfig().b("MaxDateOfBirthCount")
        CertificateUtils.checkSource(value)

        // There is no default here: a null or non-Int result makes the cast throw.
        return converter.c(
            h1.c0.w.b.z0.m.k1.c.x2(converter.b(), typeOf<Int>()),
            value.a()
        ) as Int
    }
}
