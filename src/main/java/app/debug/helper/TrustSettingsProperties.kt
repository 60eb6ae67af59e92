package app.debug.helper

import app.trust.settings.TrustSettings

/**
 * The debug environment chosen in the debug drawer.
 */
var TrustSettings.serverUrl: String?
    get() = getServerUrl().ifEmpty { null }
    set(value) = setServerUrl(value ?: "")

/**
 * The debug switch that shows string keys instead of translated texts.
 */
var TrustSettings.debugMode: Boolean
    get() = isPinningEnabled()
    set(value) = setDebugMode(value)
