/*
 * Binds a ConstraintLayout screen that has a toolbar and a title text, keeping those two views and
 * the root. The background and logo image arguments are not stored in fields. getRoot returns the
 * root for callers that treat all bindings alike.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

public final class ToolbarTextLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 titleText;

  public ToolbarTextLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageViewRaw backgroundImage, @NonNull final ImageViewRaw logoImage,
      @NonNull final MainToolbarV0 toolbar, @NonNull final TextViewV1 titleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
