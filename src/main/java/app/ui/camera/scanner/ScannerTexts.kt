package app.ui.camera.scanner

import sk.it.utils.StringResource

/**
 * Texts of the scanner screen, in the order the scanner shows them.
 */
data class ScannerTexts(
    val loading: StringResource,
    val cardText: StringResource,
    val recognized: StringResource,
    val cameraNotInitialized: StringResource,
)
