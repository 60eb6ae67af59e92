/*
 * Shows an indeterminate progress bar and an optional message, coloured from the loading theme.
 * The binding is created lazily on first access. bindSkin receives the binding, a progress bar
 * action built from the attributes, and applyTheme as the theme callback. setText hides the
 * message when it is blank.
 */
package app.ui.skinned

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.theme.Theme
import app.theme2.LoadingTheme
import app.ui.applyShape
import app.ui.databinding.LoadingBinding
import app.ui.helpers.bindSkin
import app.ui.helpers.hideIf
import app.ui.skin.Skinnable
import app.ui.tintList
import sk.it.utils.StringResource

abstract class LoadingView(context: Context, attrs: AttributeSet)
  : ConstraintLayout(context, attrs),
    Skinnable<LoadingTheme> {

  private val customViewBinding: LoadingBinding by lazy(LoadingBindingFactory(this))

  /**
   * Gives Java callers static access to the private binding.
   */
  companion object {
    @JvmStatic
    fun bindingOf(view: LoadingView): LoadingBinding = view.customViewBinding
  }

  init {
    bindSkin(
        { customViewBinding },
        SkinnableProgressBarAction(this, attrs),
        { applyTheme(it) }
    )
  }

  @Suppress("unused")
  override val documentation: String? get() = null

  fun applyTheme(theme: Theme) {
    val loadingProperties = resolveTheme(theme)
    loadingProperties?.run {
      progressColor?.value?.let { color ->
        customViewBinding.pbLoading.indeterminateTintList = tintList(color)
      }
      (textColor?.value ?: progressColor?.value)?.let {
        customViewBinding.tvLoadingMessage.setTextColor(it)
      }
      // A button colour makes the whole root clickable and fills its shape with that colour,
      // passing no stroke or corner values.
      buttonColor?.value?.let { color ->
        customViewBinding.root.run {
          isEnabled = true
          isClickable = true
          applyShape(
              fillColor = color,
              strokeColor = null,
              strokeWidth = null,
              cornerRadiusTopLeft = null,
              cornerRadiusTopRight = null,
              cornerRadiusBottomLeft = null,
              cornerRadiusBottomRight = null
          )
        }
      }
    }

  }

  fun setText(value: StringResource?) {
    val message = value?.resolve(context)
    with(customViewBinding.tvLoadingMessage) {
      text = message
      hideIf(message.isNullOrBlank())
    }
  }
}
