package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV2;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV3;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV6;

/**
 * The three text views have distinct types, TextViewV3, TextViewV6 and TextViewV2, so a swapped
 * argument fails to compile rather than crossing fields.
 */
public final class ImageTextsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutRaw root;

  @NonNull
  public final ImageViewV1 image;

  @NonNull
  public final TextViewV3 subtitle;

  @NonNull
  public final TextViewV6 supportText;

  @NonNull
  public final TextViewV2 title;

  public ImageTextsBinding(@NonNull ConstraintLayoutRaw root, @NonNull ImageViewV1 image,
      @NonNull TextViewV3 subtitle, @NonNull TextViewV6 supportText,
      @NonNull TextViewV2 title) {
    this.root = root;
    this.image = image;
    this.subtitle = subtitle;
    this.supportText = supportText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
