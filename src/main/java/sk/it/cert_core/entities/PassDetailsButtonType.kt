package sk.it.cert_core.entities

/**
 * The action rows under a certificate's details, in the order they are shown.
 */
enum class PassDetailsButtonType {
    SET_AS_DEFAULT,
    SAVE_AS_PDF,
    DELETE
}
