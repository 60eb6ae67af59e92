package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

/**
 * Two-text holder rooted in a plain ConstraintLayout.
 */
public final class TwoTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewV1 titleText;

  @NonNull
  public final TextViewV1 subtitleText;

  /**
   * Title and subtitle share a type, so passing them in swapped order compiles without any
   * warning.
   */
  public TwoTextBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextViewV1 titleText, @NonNull final TextViewV1 subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
