package app.certificate.util.config.remote

/**
 * The remote configuration source as the config helpers of CertificateUtils name it.
 */
interface AppConfigSource : app.certificate.core.config.source.AppConfigSource
