/*
 * Lays out the main toolbar's title from resources and XML attributes, and runs as a no-argument
 * initializer. It first gives the title the base top margin. When the automaticTopMargin flag is
 * true, it replaces that margin with the base plus the status bar height. Finally it hands the
 * mainToolbar attributes to a TitleAttributeHandler built around this initializer. Each margin
 * change is skipped silently when the title's layout params are not MarginLayoutParams.
 */
package app.ui.skinned

import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.updateMarginsRelative
import app.ui.Styleables
import app.ui.obtainStyled
import app.ui.view.statusBarHeight
import sk.it.greenpass.R

class MainToolbarInit(
    internal val toolbar: ToolbarHelper,
    private val attrs: AttributeSet
) : () -> Unit {

    override fun invoke() {
        // Margin Top
        val resources = toolbar.resources

        ToolbarHelper.bindingOf(toolbar).skitToolbarTvTitle.layoutParams?.let { layoutParams ->
            (layoutParams as? ViewGroup.MarginLayoutParams)?.updateMarginsRelative(
                top = resources.getDimensionPixelSize(R.dimen.skinnable_main_toolbar_margin_top)
            )
        }

        // The flag check runs after the base margin, so its larger value wins; for example, a 16px
        // base and a 24px status bar yield 40px.
        attrs.obtainStyled(
            toolbar.context,
            styleable = Styleables.automaticTopMargin
        ) { array ->
            if (array.getBoolean(0, false)) {

                ToolbarHelper.bindingOf(toolbar).skitToolbarTvTitle.layoutParams?.let { layoutParams ->
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.updateMarginsRelative(
                        top = resources.getDimensionPixelSize(
                            R.dimen.skinnable_main_toolbar_margin_top
                        ) + toolbar.context.statusBarHeight
                    )
                }
            }
        }

        attrs.obtainStyled(
            toolbar.context,
            styleable = Styleables.mainToolbar,
            transform = TitleAttributeHandler(this)
        )
    }
}
