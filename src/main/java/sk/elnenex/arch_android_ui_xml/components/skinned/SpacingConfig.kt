/*
 * Holds dp spacing values. DefaultSpacing's private constructor makes DEFAULT, at 8 dp, its only
 * instance.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

object SpacingConfig {
    /**
     * A spacing in dp.
     */
    open class Spacing(val dp: Float) {
        class DefaultSpacing private constructor(dp: Float) : Spacing(dp) {
            companion object {
                val DEFAULT = DefaultSpacing(8f)
            }
        }
    }
}
