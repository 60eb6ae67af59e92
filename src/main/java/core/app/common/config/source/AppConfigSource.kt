/*
 * Makes the certificate core's AppConfigSource available in this config package.
 */
package core.app.common.config.source

typealias AppConfigSource = app.certificate.core.config.source.AppConfigSource
