/*
 * Names the certificate UI tracking event type within the tracking events package.
 */
package app.lib.cert.domain.tracking.events

typealias TrackCertificateEvent = app.cert.ui.tracking.events.CertificateEvent
