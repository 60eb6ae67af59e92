/*
 * Holds direct references to a ConstraintLayout and five skinned child views, so callers reach
 * them without repeated lookups. The constructor only stores what it is given, and getRoot returns
 * the layout. The caller must already have located every child view before constructing it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV2;

public final class TextLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageViewRaw imageView;

  @NonNull
  public final TextViewV1 primaryText;

  @NonNull
  public final TextViewV2 secondaryText;

  @NonNull
  public final TextViewV1 caption;

  @NonNull
  public final TextViewV1 footerText;

  public TextLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageViewRaw imageView,
      @NonNull TextViewV1 primaryText, @NonNull TextViewV2 secondaryText,
      @NonNull TextViewV1 caption, @NonNull TextViewV1 footerText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.primaryText = primaryText;
    // secondaryText is the only text field typed TextViewV2; the other text fields are TextViewV1.
    this.secondaryText = secondaryText;
    this.caption = caption;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
