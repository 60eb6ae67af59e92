package app.trust.settings

val TrustSettings.isPinningEnabled: Boolean
    get() = isPinningEnabled()
