/*
 * Wraps a ConstraintLayout root and its title text. The linearLayout argument is taken by the
 * constructor but not stored, so only the root and titleText can be reached through this binding.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

public final class TextConstraintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewV1 titleText;

  public TextConstraintBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout linearLayout, @NonNull final TextViewV1 titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
