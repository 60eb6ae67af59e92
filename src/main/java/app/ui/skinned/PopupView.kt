/*
 * A floating popup view styled from alert card themes. At construction it builds its binding
 * lazily and registers refresh and setup through the kit's attach. initialize positions it and
 * starts the display timer. hide plays the exit animation only once and then passes the view to a
 * remover. applyTheme colours the container, the texts and the icons from the chosen style.
 */
package app.ui.skinned

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.theme.Theme
import app.theme2.AlertCardStyle
import app.ui.databinding.PopupBinding
import app.ui.skin.Skinnable
import design.kit.ui.theme.SkitComponentThemes
import sk.elnenex.arch_android_ui_xml.helpers.attach
import sk.elnenex.arch_android_ui_xml.helpers.toColorStateList
import unnamed.ThemeRefresher

/**
 * A popup that floats over the screen: icon, title and message. A tap on it or on its close
 * button hides it, and so does the end of its display time.
 */
class PopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), Skinnable<AlertCardStyle> {

    fun interface OnHideListener {
        fun onHide()
    }

    internal val customViewBinding: PopupBinding by lazy(PopupBindingFactory(this))

    var icon: ImageView? = null
    var title: TextView? = null
    var message: TextView? = null
    var bindingRoot: ViewGroup? = null
    var onHideListener: OnHideListener? = null
    var slideAnimation: AlerterSlideAnimation = AlerterSlideAnimation.SlideInFromTop
    /**
     * Display time in milliseconds before the scheduled hide; initialize reads it, so it must be
     * set before that call.
     */
    var duration = 3000L
    /**
     * Picks the alert card theme: 1 selects v1, and any other value, 2 included, selects v0.
     */
    var variant = 0

    private var closeView: View? = null
    /**
     * Set on the first hide and never cleared, so a later timer or tap does nothing.
     */
    private var hiding = false

    companion object {
        @JvmStatic
        fun refresh(view: PopupView) {
            // Reading the lazy property forces the binding to be created.
            view.customViewBinding
        }
    }

    init {
        attach(this, ThemeRefresher(0, this), PopupSetup(this), ThemeRefresher(1, this))
    }

    override fun getContainerTheme(skitComponentThemes: SkitComponentThemes): Any? =
        if (variant == 1) skitComponentThemes.alertCards().v1() else skitComponentThemes.alertCards().v0()

    fun setClose(view: View?) {
        closeView = view
    }

    /**
     * Places the popup by its slide animation and hides it once its display time is over.
     */
    fun initialize() {
        // The width fills the parent; the vertical gravity comes from the slide animation, and the
        // popup is always centred horizontally.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, slideAnimation.gravity or Gravity.CENTER_HORIZONTAL)
        postDelayed(DeferredHideRunnable(this), duration)
    }

    fun handleClick() {
        hide()
    }

    fun hide() {
        if (hiding) return
        hiding = true
        val exit = AnimationUtils.loadAnimation(context, slideAnimation.exitAnimation)
        startAnimation(exit)
        // Removal waits for the exit animation's own duration, so the view stays until the
        // animation ends.
        postDelayed(ViewRemover(this), exit.duration)
    }

    fun applyTheme(theme: Theme) {
        // Each colour is applied only when the style has it; the text colour goes to both title
        // and message, and the icon colour to both the icon and the close button.
        themeFor(theme)?.let { style ->
            style.backgroundColor?.value?.let { customViewBinding.popupContainer.backgroundTintList = it.toColorStateList() }
            style.textColor?.value?.let {
                customViewBinding.tvTitle.setTextColor(it)
                customViewBinding.tvMessage.setTextColor(it)
            }
            style.iconColor?.value?.let {
                customViewBinding.ivIcon.imageTintList = it.toColorStateList()
                customViewBinding.ivClose.imageTintList = it.toColorStateList()
            }
        }
    }
}
