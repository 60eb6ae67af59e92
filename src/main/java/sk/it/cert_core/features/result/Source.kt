/*
 * Names the kinds of input a result can be read from.
 */
package sk.it.cert_core.features.result

enum class Source {
    CAMERA,
    PICTURE,
    IMAGE,
    PDF
}
