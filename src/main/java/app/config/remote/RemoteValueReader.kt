/*
 * Reads remote config entries and decodes them with the source's own JSON converter. The base
 * reader takes a key and a KType, finds the serializer for that type in the converter's
 * serializers module, and decodes the entry's string. The subclasses fix the type to Long, Int,
 * String or Boolean and leave the key to the caller. Each invoke reads the entry again.
 */
package app.config.remote

import app.certificate.core.config.source.AppConfigSource
import app.certificate.core.config.source.ConfigOptions
import kotlinx.serialization.serializer
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Decodes the JSON value of one remote entry as [type]. Throws when the entry has no value or
 * does not decode.
 */
open class RemoteValueReader<T>(
    private val remoteConfigManager: AppConfigSource,
    private val key: ConfigOptions,
    private val type: KType
) : Function0<T> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val converter = remoteConfigManager.getConverter()
        val value = CertificateUtils.checkSource(remoteConfigManager.getRemoteConfig().getValue(key.key))
        // The serializer is chosen at runtime from type, so the cast to T is unchecked. If type
        // does not match T, the error only shows where the result is used as T.
        return converter.decodeFromString(converter.serializersModule.serializer(type), value.asString()) as T
    }
}

class AutoLogoutTimeProvider(remoteConfigManager: AppConfigSource, key: ConfigOptions) :
    RemoteValueReader<Long>(remoteConfigManager, key, typeOf<Long>())

class ExpirationDaysProvider(remoteConfigManager: AppConfigSource, key: ConfigOptions) :
    RemoteValueReader<Int>(remoteConfigManager, key, typeOf<Int>())

class TripPlanningUrlProvider(remoteConfigManager: AppConfigSource, key: ConfigOptions) :
    RemoteValueReader<String>(remoteConfigManager, key, typeOf<String>())

class SlovakSigningKeyProvider(remoteConfigManager: AppConfigSource, key: ConfigOptions) :
    RemoteValueReader<String>(remoteConfigManager, key, typeOf<String>())

class OptInFlagReader(remoteConfigManager: AppConfigSource, key: ConfigOptions) :
    RemoteValueReader<Boolean>(remoteConfigManager, key, typeOf<Boolean>())

class SecondOptInFlagReader(remoteConfigManager: AppConfigSource, key: ConfigOptions) :
    RemoteValueReader<Boolean>(remoteConfigManager, key, typeOf<Boolean>())
