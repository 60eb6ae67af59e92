/*
 * Makes the data-layer QrGenerator available under the cert qr package.
 */
package app.core.cert.qr.generator

typealias QrGenerator = app.core.data.features.qr.QrGenerator
