/*
 * Lays out a toolbar from an inflated ToolbarBinding, with a title, a back icon, a start icon and
 * a row of end buttons. It is coloured from the ToolbarTheme that themeFor picks from the global
 * theme. The public set-up methods map their own argument names onto configure. configure shows or
 * hides the icons, binds the clicks (tied to a coroutine scope when one is given), rebuilds the
 * end buttons and then re-applies the skin. Because configure always clears the end buttons, a
 * later call that passes none removes the buttons an earlier call added.
 */
package app.ui.skinned

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.GlobalComponents
import app.theme.DefaultTheme
import app.theme.Theme
import app.theme2.ToolbarTheme
import app.ui.databinding.ToolbarBinding
import app.ui.skin.Skinnable
import kotlinx.coroutines.CoroutineScope
import sk.elnenex.arch_android_ui_xml.helpers.attach
import sk.elnenex.arch_android_ui_xml.helpers.onClick
import sk.elnenex.arch_android_ui_xml.helpers.setVisible
import sk.elnenex.arch_android_ui_xml.helpers.toColorStateList
import sk.it.utils.StringResource

/**
 * The main toolbar: a title, a back icon, a start icon and buttons at the end.
 */
abstract class ToolbarHelper : ConstraintLayout, Skinnable<ToolbarTheme> {

    /**
     * Both constructors run setUp; only the one used for XML inflation has attrs to pass.
     */
    constructor(context: Context) : super(context) {
        setUp(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUp(attrs)
    }

    /**
     * The binding is inflated on first use and cast to ToolbarBinding.
     */
    private val customViewBinding: ToolbarBinding by lazy { ToolbarInflater(this)() as ToolbarBinding }

    companion object {
        fun bindingOf(t: ToolbarHelper): ToolbarBinding = t.customViewBinding

        @JvmStatic
        fun invalidateSkin(t: ToolbarHelper) {
            // Falls back to DefaultTheme, stored globally so that later readers share it, before
            // applying the skin.
            if (GlobalComponents.theme == null) GlobalComponents.theme = DefaultTheme()
            t.applySkin(GlobalComponents.theme!!)
        }
    }

    private fun setUp(attrs: AttributeSet?) {
        // Without attrs an empty initializer is passed; the last callback re-applies the skin.
        attach(this, { customViewBinding }, attrs?.let { MainToolbarInit(this, it) } ?: {}, { invalidateSkin(this) })
    }

    fun applySkin(theme: Theme) {
        // Only non-null theme values are applied; a missing ToolbarTheme changes nothing.
        themeFor(theme)?.let { toolbarTheme ->
            toolbarTheme.backgroundColor?.value?.let { setBackgroundColor(it) }
            toolbarTheme.titleColor?.value?.let { customViewBinding.skitToolbarTvTitle.setTextColor(it) }
            toolbarTheme.iconColor?.value?.let { color ->
                customViewBinding.skitToolbarIvBackIcon.imageTintList = color.toColorStateList()
                // The back and start icons share the same tint; the end buttons are not tinted
                // here.
                customViewBinding.skitToolbarIvStartIcon.imageTintList = color.toColorStateList()
            }
        }
    }

    fun setTitle(title: StringResource?) {
        customViewBinding.skitToolbarTvTitle.text = title?.resolve(context)
    }

    fun setBackVisible(visible: Boolean) {
        customViewBinding.skitToolbarIvBackIcon.setVisible(visible)
    }

    /**
     * The back icon shows when there is a navigation action; buttons go to the end, in order. The
     * screens name the same set-up in several ways, so the parameters are given under each name.
     */
    fun setupToolbar(
        showLogo: Boolean = false,
        onNavigationClick: (() -> Unit)? = null,
        startButton: ToolbarButton? = null,
        buttons: List<ToolbarButton> = emptyList(),
        scope: CoroutineScope? = null,
        lifecycleScope: CoroutineScope? = null,
        onBackClick: (() -> Unit)? = null,
        isNavActionEnable: Boolean = false,
        onPrimaryActionClick: (() -> Unit)? = null,
        leftButton: ToolbarButton? = null,
        buttonLeft: ToolbarButton? = null,
        isCenterAlignedTitle: Boolean = false,
        title: StringResource? = null,
        subtitle: StringResource? = null,
    ) {
        title?.let { setTitle(it) }
        // Among the aliases, the first non-null one wins in the order written. Given only
        // onBackClick and leftButton, the back icon runs onBackClick and leftButton fills the
        // start icon. The title is replaced only when one is given.
        configure(
            showLogo || isNavActionEnable,
            onNavigationClick ?: onBackClick ?: onPrimaryActionClick,
            startButton ?: leftButton ?: buttonLeft,
            buttons,
            scope ?: lifecycleScope,
        )
    }

    /**
     * Passes no start button and no end buttons, so calling it after setupToolbar removes the end
     * buttons already added.
     */
    fun setup(
        showLogo: Boolean = false,
        onNavigationClick: (() -> Unit)? = null,
        lifecycleScope: CoroutineScope? = null,
        onStartButtonListener: (() -> Unit)? = null,
        waterDrop: Boolean = false,
        onBackPressed: (() -> Unit)? = null,
        onCoroutineScope: CoroutineScope? = null,
        onClickBack: (() -> Unit)? = null,
        scope: CoroutineScope? = null,
        backClickListener: (() -> Unit)? = null,
        coordinatorLayout: CoroutineScope? = null,
        theme: Any? = null,
    ) = configure(
        showLogo || waterDrop,
        onNavigationClick ?: onStartButtonListener ?: onBackPressed ?: onClickBack ?: backClickListener,
        null,
        emptyList(),
        lifecycleScope ?: onCoroutineScope ?: scope ?: coordinatorLayout,
    )

    fun setNavigationAction(showLogo: Boolean = false, onNavigationClick: (() -> Unit)? = null, lifecycleScope: CoroutineScope? = null) =
        configure(showLogo, onNavigationClick, null, emptyList(), lifecycleScope)

    /**
     * backButtonClicked counts only when displayBackButton is true and navigationContent is null.
     * With displayBackButton false it is ignored, and the back icon stays hidden unless
     * navigationContent is given.
     */
    fun setUpToolbar(
        navigateUpVisibility: Boolean = false,
        navigationContent: (() -> Unit)? = null,
        scope: CoroutineScope? = null,
        startButton: ToolbarButton? = null,
        displayBackButton: Boolean = false,
        lifecycleScope: CoroutineScope? = null,
        backButtonClicked: (() -> Unit)? = null,
    ) = configure(navigateUpVisibility || displayBackButton, navigationContent ?: backButtonClicked?.takeIf { displayBackButton }, startButton, emptyList(), scope ?: lifecycleScope)

    /**
     * A given owner supplies its lifecycleScope for the click bindings.
     */
    fun setupBackButton(showLogo: Boolean = false, onBackClick: (() -> Unit)? = null, lifecycleOwner: LifecycleOwner? = null) =
        configure(showLogo, onBackClick, null, emptyList(), lifecycleOwner?.lifecycleScope)

    fun setBackNavigation(showLogo: Boolean = false, onBackAction: (() -> Unit)? = null, lifecycleScope: CoroutineScope? = null) =
        configure(showLogo, onBackAction, null, emptyList(), lifecycleScope)

    fun setupNavigation(showLogo: Boolean = false, onBackClick: (() -> Unit)? = null, scope: CoroutineScope? = null) =
        configure(showLogo, onBackClick, null, emptyList(), scope)

    private fun configure(
        showLogo: Boolean,
        onNavigationClick: (() -> Unit)?,
        startButton: ToolbarButton?,
        buttons: List<ToolbarButton>,
        scope: CoroutineScope?,
    ) {
        with(customViewBinding) {
            // The back icon is visible exactly when there is a navigation action; with none, its
            // earlier click listener stays but the icon is hidden.
            skitToolbarIvBackIcon.setVisible(onNavigationClick != null)
            onNavigationClick?.let { action -> skitToolbarIvBackIcon.bindClick(scope) { action() } }
            skitToolbarIvStartIcon.setVisible(showLogo || startButton != null)
            (startButton as? ToolbarButton.ToolbarImageButton)?.let { button ->
                skitToolbarIvStartIcon.setImageResource(button.icon)
                skitToolbarIvStartIcon.contentDescription = button.contentDescription.resolve(context)
            }
            startButton?.let { button -> skitToolbarIvStartIcon.bindClick(scope, ActionClickForwarder(button)) }
            // Clearing first makes each call replace the end buttons instead of adding to them.
            llButtonsContainer.removeAllViews()
            buttons.forEach { button -> llButtonsContainer.addView(buttonView(button, scope)) }
        }
        // Re-applying the skin after the rebuild keeps the icon tints and colours in line with the
        // current theme.
        invalidateSkin(this)
    }

    /**
     * Enables or disables the end button with the given tag.
     */
    fun setButtonEnabled(tag: String, enabled: Boolean) {
        // The search covers only the end buttons; an unknown tag does nothing.
        customViewBinding.llButtonsContainer.findViewWithTag<View>(tag)?.isEnabled = enabled
    }

    private fun buttonView(button: ToolbarButton, scope: CoroutineScope?): View {
        val view = when (button) {
            is ToolbarButton.ToolbarImageButton -> ImageView(context).apply {
                setImageResource(button.icon)
                contentDescription = button.contentDescription.resolve(context)
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            }
            is ToolbarButton.ToolbarActionButton -> TextView(context).apply {
                text = button.text.resolve(context)
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                // Text buttons copy the title's colour as it is when they are built, which is
                // before configure re-applies the skin.
                customViewBinding.skitToolbarTvTitle.currentTextColor.let { setTextColor(it) }
            }
        }
        // The tag lets setButtonEnabled find this view later.
        view.tag = button.tag
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        view.bindClick(scope, ActionClickForwarder(button))
        return view
    }

    private fun View.bindClick(scope: CoroutineScope?, action: (View) -> Unit) {
        // With a scope, the kit's onClick ties the click to that scope; without one, a plain
        // listener is set.
        if (scope != null) onClick(scope, action) else setOnClickListener { action(it) }
    }
}
