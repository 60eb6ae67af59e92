/*
 * Helpers for result screens: short aliases to register and post events, a certificate id
 * accessor, and an invalid flag kept outside Certificate.
 */
package sk.it.cert_core.features.result

import app.arch.viewmodel.emit.ArchBaseViewModel
import app.core.common.service.events.EventTracker
import sk.it.cert_core.features.cert_parser.data.Certificate

inline fun <reified T : Any> ArchBaseViewModel<*>.registerOneTimeEventType() = registerEvent<T>()

fun EventTracker.postOneTimeEvent(event: Any) = track(event)

val Certificate.certificateIdentifier: String
    get() = certificateId

/**
 * Weak keys let a marked certificate be collected once nothing else holds it. Membership follows
 * Certificate's equals and hashCode.
 */
private val invalidCertificates: MutableSet<Certificate> =
    java.util.Collections.newSetFromMap(java.util.WeakHashMap<Certificate, Boolean>())

/**
 * Marks a scanned certificate that the online check did not confirm.
 */
var Certificate.isInvalid: Boolean
    get() = this in invalidCertificates
    set(value) {
        // Setting false removes the mark; an unmarked certificate reads false.
        if (value) invalidCertificates.add(this) else invalidCertificates.remove(this)
    }
