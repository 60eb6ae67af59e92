/*
 * Extensions on this package's CertificateUtils object that build an AppConfig from a config
 * source and trust settings. The test variant forwards to provideAppConfig and the production
 * variant to createAppConfig.
 */
package app.config.remote

import app.certificate.core.config.source.AppConfigSource
import app.trust.settings.TrustSettings

fun CertificateUtils.provideTestAppConfig(source: AppConfigSource, preferences: TrustSettings): AppConfig =
    app.certificate.util.CertificateUtils.provideAppConfig(source, preferences)

fun CertificateUtils.provideProdAppConfig(source: AppConfigSource, preferences: TrustSettings): AppConfig =
    app.certificate.util.CertificateUtils.createAppConfig(source, preferences)
