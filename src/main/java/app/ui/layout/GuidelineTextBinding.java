/*
 * Binds a ConstraintLayout screen whose constructor takes nine views but stores only the root and
 * the title text as fields.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import sk.it.cert_core.widgets.themed.DgcProgressBarV0;
import sk.it.cert_core.widgets.themed.DgcViewV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV0;

public final class GuidelineTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewV0 titleText;

  /**
   * The background, guidelines, icons, progress bar and subtitle arrive as arguments but are not
   * assigned, so this binding gives access only to rootView and titleText.
   */
  public GuidelineTextBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final DgcViewV0 background, @NonNull final Guideline endGuideline,
      @NonNull final Guideline startGuideline, @NonNull final ImageViewRaw infoIcon,
      @NonNull final ImageViewRaw logoIcon, @NonNull final DgcProgressBarV0 progressBar,
      @NonNull final TextViewV0 subtitleText, @NonNull final TextViewV0 titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
