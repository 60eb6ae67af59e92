/*
 * Exposes the qr_reader base view model under this package's name.
 */
package p.a.c.i.i

typealias BaseViewModel = sk.it.cert_core.features.qr_reader.BaseViewModel
