/*
 * Maps each component kind's variants to a concrete style object. Each inner class reads the outer
 * Theme given at construction, with some exceptions: most image variants, the divider and text v8
 * build styles from GlobalComponents.colors(), and the recycler variant builds a new animator.
 * Nothing is cached. Each accessor at the end returns a fresh group, and each variant reads again
 * on every call.
 */
package design.kit.ui.theme

import androidx.recyclerview.widget.DefaultItemAnimator
import app.GlobalComponents
import app.skin.ui.theme.AnimatorValue
import app.theme.Theme
import app.theme2.AlertCardStyle
import app.theme2.ButtonsIDSKTheme
import app.theme2.ButtonsTheme
import app.theme2.ChipsTheme
import app.theme2.DividerTheme
import app.theme2.ImageTheme
import app.theme2.LoadingTheme
import app.theme2.PinPadButtonTheme
import app.theme2.PinPadProgressBoxTheme
import app.theme2.RecyclerTheme
import app.theme2.SwitchStyle
import app.theme2.TextTheme
import app.theme2.ToolbarTheme
import app.theme2.ViewTheme
import app.theme.style.EditTextTheme

/**
 * The style of each component variant, read from the providers of a [Theme]. The skinned views
 * pick their variant through the selectors of [app.ui.skin.Skinnable].
 */
class SkitComponentThemes(private val theme: Theme) {
    /**
     * v0 is the info status card and v1 is the warning one.
     */
    inner class AlertCards {
        fun v0(): AlertCardStyle = theme.status.info
        fun v1(): AlertCardStyle = theme.status.warning
    }

    /**
     * v3 returns the same body theme as v0, and v4 the same subtitle theme as v1; ViewV4 uses v4.
     * No v2 is defined.
     */
    inner class ConstraintLayouts {
        fun v0(): ViewTheme = theme.viewTheme.bodyTheme
        fun v1(): ViewTheme = theme.viewTheme.subtitleTheme
        fun v3(): ViewTheme = theme.viewTheme.bodyTheme
        fun v4(): ViewTheme = theme.viewTheme.subtitleTheme
    }

    /**
     * Same body and subtitle pair as v0 and v1 of ConstraintLayouts.
     */
    inner class FrameLayouts {
        fun v0(): ViewTheme = theme.viewTheme.bodyTheme
        fun v1(): ViewTheme = theme.viewTheme.subtitleTheme
    }

    /**
     * Only v1 reads the passed theme, taking the primary icon's active colour. The other variants
     * each wrap one global colour, and there is no v0.
     */
    inner class ImageViews {
        fun v1(): ImageTheme = ImageTheme(theme.iconTheme.getPrimary().activeIconColor)
        fun v2(): ImageTheme = ImageTheme(GlobalComponents.colors().accentColor())
        fun v3(): ImageTheme = ImageTheme(GlobalComponents.colors().secondaryTextColor())
        fun v4(): ImageTheme = ImageTheme(GlobalComponents.colors().errorColor())
        fun v5(): ImageTheme = ImageTheme(GlobalComponents.colors().successColor())
        fun v6(): ImageTheme = ImageTheme(GlobalComponents.colors().alertColor())
        fun v7(): ImageTheme = ImageTheme(GlobalComponents.colors().inactiveColor())
        fun v8(): ImageTheme = ImageTheme(GlobalComponents.colors().textColor())
        fun idskV1(): ImageTheme = ImageTheme(GlobalComponents.colors().primaryColor())
    }

    /**
     * v0 to v7 come from the text theme; only v8 is built here.
     */
    inner class TextViews {
        fun v0(): TextTheme = theme.textTheme.getBody()
        fun v1(): TextTheme = theme.textTheme.getTitle()
        fun v2(): TextTheme = theme.textTheme.getSubtitle()
        fun v3(): TextTheme = theme.textTheme.getCaption()
        fun v4(): TextTheme = theme.textTheme.getHint()
        fun v5(): TextTheme = theme.textTheme.getError()
        fun v6(): TextTheme = theme.textTheme.getIcon()
        fun v7(): TextTheme = theme.textTheme.getDivider()
        /**
         * Built from the global primary and disabled colours rather than the text theme, so it
         * ignores which Theme this object was given.
         */
        fun v8(): TextTheme = TextTheme(GlobalComponents.colors().primaryColor(), GlobalComponents.colors().disabledColor())
    }

    inner class EditTexts {
        fun v0(): EditTextTheme = theme.input.theme
    }

    inner class PinPadProgresses {
        fun v0(): PinPadProgressBoxTheme = theme.buttons.theme
    }

    inner class PinPads {
        fun v0(): PinPadButtonTheme = theme.pinPadButtons.theme
    }

    inner class ProgressBars {
        fun v0(): LoadingTheme = theme.progressBox.theme
        fun v1(): LoadingTheme = theme.progressBox.secondaryTheme
    }

    inner class RecyclerViews {
        /**
         * Each call creates a new DefaultItemAnimator, so no two lists share one animator
         * instance; the second argument is left null.
         */
        fun v0(): RecyclerTheme = RecyclerTheme(AnimatorValue(DefaultItemAnimator()), null)
    }

    inner class Dividers {
        fun v0(): DividerTheme = DividerTheme(GlobalComponents.colors().shapeColor())
    }

    inner class SquaredChips {
        fun v0(): ChipsTheme = theme.chips.theme
    }

    inner class Switches {
        fun v0(): SwitchStyle = theme.themeProvider.theme
    }

    inner class Toolbars {
        fun v0(): ToolbarTheme = theme.toolbar.theme
        fun v1(): ToolbarTheme = theme.toolbar.secondaryTheme
    }

    /**
     * PrimaryButtonBasic, TextButtonBasic and PrimaryButtonWarning pick primaryBasic, textBasic
     * and primaryWarning; textBasic maps to the secondary buttons.
     */
    inner class Buttons {
        fun primaryBasic(): ButtonsTheme = theme.buttonThemes.primaryButtons
        fun textBasic(): ButtonsTheme = theme.buttonThemes.secondaryButtons
        fun primaryWarning(): ButtonsTheme = theme.buttonThemes.warningButtons
        fun idskV0(): ButtonsIDSKTheme = theme.buttonsIdsk.theme
    }

    fun alertCards() = AlertCards()
    fun constraintLayouts() = ConstraintLayouts()
    fun frameLayouts() = FrameLayouts()
    fun imageViews() = ImageViews()
    fun textViews() = TextViews()
    fun editTexts() = EditTexts()
    fun pinPadProgresses() = PinPadProgresses()
    fun pinPads() = PinPads()
    fun progressBars() = ProgressBars()
    fun recyclerViews() = RecyclerViews()
    fun dividers() = Dividers()
    fun squaredChips() = SquaredChips()
    fun switches() = Switches()
    fun toolbars() = Toolbars()
    fun buttons() = Buttons()
}
