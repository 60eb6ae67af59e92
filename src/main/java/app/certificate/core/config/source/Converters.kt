/*
 * Reads one remote config entry as a typed value on each call. Every converter fetches the entry
 * by its key from the source's FirebaseRemoteConfig, passes it through
 * CertificateUtils.checkSource, then converts it with the matching value accessor. As Function0,
 * an instance can be handed on as a lazy supplier, and it reads afresh on every invoke.
 */
package app.certificate.core.config.source

import app.config.remote.CertificateUtils
import java.math.BigDecimal

/**
 * Typed readers of one remote entry. Each throws when the entry has no value.
 */
class BooleanConverter(private val source: AppConfigSource, private val key: ConfigOptions) : Function0<Boolean> {
    override fun invoke(): Boolean =
        CertificateUtils.checkSource(source.getRemoteConfig().getValue(key.key)).asBoolean()
}

class ByteArrayConverter(private val source: AppConfigSource, private val key: ConfigOptions) : Function0<ByteArray> {
    override fun invoke(): ByteArray =
        CertificateUtils.checkSource(source.getRemoteConfig().getValue(key.key)).asByteArray()
}

class DoubleConverter(private val source: AppConfigSource, private val key: ConfigOptions) : Function0<Double> {
    override fun invoke(): Double =
        CertificateUtils.checkSource(source.getRemoteConfig().getValue(key.key)).asDouble()
}

class LongConverter(private val source: AppConfigSource, private val key: ConfigOptions) : Function0<Long> {
    override fun invoke(): Long =
        CertificateUtils.checkSource(source.getRemoteConfig().getValue(key.key)).asLong()
}

class StringConverter(private val source: AppConfigSource, private val key: ConfigOptions) : Function0<String> {
    override fun invoke(): String =
        CertificateUtils.checkSource(source.getRemoteConfig().getValue(key.key)).asString()
}

class BigDecimalConverter(private val source: AppConfigSource, private val key: ConfigOptions) : Function0<BigDecimal> {
    /**
     * Parsed from the string form, so "0.1" stays exact instead of passing through a double. A
     * non-numeric string throws NumberFormatException.
     */
    override fun invoke(): BigDecimal =
        BigDecimal(CertificateUtils.checkSource(source.getRemoteConfig().getValue(key.key)).asString())
}
