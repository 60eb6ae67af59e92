package app.core.data.config.remote

/**
 * The remote configuration source as the DI component and the certificate services name it.
 */
interface AppConfigSource : app.certificate.core.config.source.AppConfigSource
