/*
 * Holds the colors for themed text. The four constructor colors are fixed, while backgroundColor
 * and gradient stay mutable and are exposed to Java as plain fields.
 */
package app.theme2

import app.theme.ColorValue
import app.theme.ThemeGradient

class TextTheme(

       val textColor: ColorValue, val disabledColor: ColorValue, val highlightColor: ColorValue? = null, val pressedColor: ColorValue? = null) {
    /**
     * Background of a themed text view: a flat color or a gradient.
     */
    @JvmField
    var backgroundColor: ColorValue? = null

    @JvmField
    var gradient: ThemeGradient? = null

    /**
     * Equality covers all six colors, including the two mutable background fields, so changing
     * either one also changes equality and the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextTheme) return false

        if (textColor != other.textColor) return false
        if (disabledColor != other.disabledColor) return false
        if (highlightColor != other.highlightColor) return false
        if (pressedColor != other.pressedColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (gradient != other.gradient) return false

        return true
    }

    /**
     * A null optional color hashes as 0, which keeps hashing consistent with equals treating two
     * nulls as equal.
     */
    override fun hashCode(): Int {
        var result = textColor.hashCode()
        result = 31 * result + disabledColor.hashCode()
        result = 31 * result + (highlightColor?.hashCode() ?: 0)
        result = 31 * result + (pressedColor?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (gradient?.hashCode() ?: 0)
        return result
    }

    /**
     * Background color and gradient are left out, so two unequal themes can print the same text.
     */
    override fun toString(): String {
        return "TextTheme(textColor=$textColor, disabledColor=$disabledColor, highlightColor=$highlightColor, pressedColor=$pressedColor)"
    }
}
