/*
 * Four certificate kinds, each with its lowercase name as its title.
 */
package sk.it.cert_core.entities.events

enum class EventCertificateType(val title: String) {
    VACCINATION("vaccination"),
    RECOVERY("recovery"),
    TEST("test"),
    UNKNOWN("unknown")
}
