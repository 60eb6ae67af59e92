/*
 * Exposes the certificate core app config source under this package; it is the same type.
 */
package app.lib.cert.config.remote

typealias AppConfigSource = app.certificate.core.config.source.AppConfigSource
