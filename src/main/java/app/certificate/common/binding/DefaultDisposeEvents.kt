package app.certificate.common.binding

/**
 * The binding is dropped when the fragment's view is destroyed.
 */
class DefaultDisposeEvents private constructor() {

    companion object {
        @JvmField
        val instance = DefaultDisposeEvents()
    }
}
