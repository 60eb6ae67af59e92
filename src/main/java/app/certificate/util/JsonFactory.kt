/*
 * Builds a Json instance by copying each listed setting of an existing JsonConfiguration into the
 * Json builder, then attaches the given serializers module. Java callers reach it as
 * JsonFactory.jsonOf. A setting not assigned here keeps the builder's default, not the
 * configuration's value.
 */
@file:JvmName("JsonFactory")
@file:OptIn(ExperimentalSerializationApi::class)

package app.certificate.util

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerializersModule

/**
 * A Json instance with the given settings and serializers module.
 */
fun jsonOf(configuration: JsonConfiguration, module: SerializersModule): Json = Json {
    encodeDefaults = configuration.encodeDefaults
    ignoreUnknownKeys = configuration.ignoreUnknownKeys
    isLenient = configuration.isLenient
    allowStructuredMapKeys = configuration.allowStructuredMapKeys
    prettyPrint = configuration.prettyPrint
    explicitNulls = configuration.explicitNulls
    // The builder accepts a non-default indent only when prettyPrint is true, so the two must stay
    // consistent in the source configuration.
    prettyPrintIndent = configuration.prettyPrintIndent
    coerceInputValues = configuration.coerceInputValues
    useArrayPolymorphism = configuration.useArrayPolymorphism
    classDiscriminator = configuration.classDiscriminator
    allowSpecialFloatingPointValues = configuration.allowSpecialFloatingPointValues
    useAlternativeNames = configuration.useAlternativeNames
    namingStrategy = configuration.namingStrategy
    decodeEnumsCaseInsensitive = configuration.decodeEnumsCaseInsensitive
    allowTrailingComma = configuration.allowTrailingComma
    allowComments = configuration.allowComments
    classDiscriminatorMode = configuration.classDiscriminatorMode
    // Only the passed module is used for serializer lookup.
    serializersModule = module
}
