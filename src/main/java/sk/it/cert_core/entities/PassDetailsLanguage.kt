package sk.it.cert_core.entities

/**
 * The two languages a certificate's details can be shown in; languageCode builds the Locale.
 */
enum class PassDetailsLanguage(val languageCode: String) {
    SK("sk"),
    EN("en")
}
