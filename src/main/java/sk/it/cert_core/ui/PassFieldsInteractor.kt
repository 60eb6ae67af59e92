/*
 * Makes CertItemsBuilder available in this package under the name PassFieldsInteractor.
 */
package sk.it.cert_core.ui

typealias PassFieldsInteractor = app.cert.ui.CertItemsBuilder
