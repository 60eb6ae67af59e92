/*
 * Re-exports the provider model classes under the remote model package, so both package names
 * refer to the same four types.
 */
package app.certificate.core.config.remote.model

typealias CheckDigitParams = app.certificate.util.config.provider.model.CheckDigitParams

typealias LocalizationsConfig = app.certificate.util.config.provider.model.LocalizationsConfig

typealias NetworkSettings = app.certificate.util.config.provider.model.NetworkSettings

typealias PolicyLimits = app.certificate.util.config.provider.model.PolicyLimits
