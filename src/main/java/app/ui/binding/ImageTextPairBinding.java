package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV2;

/**
 * text is TextViewV1 while textSubtitle is TextViewV2, so the two cannot be crossed by argument
 * order; every view given is kept.
 */
public final class ImageTextPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageViewRaw image;

  @NonNull
  public final TextViewV1 text;

  @NonNull
  public final TextViewV2 textSubtitle;

  public ImageTextPairBinding(@NonNull ConstraintLayout root, @NonNull ImageViewRaw image,
      @NonNull TextViewV1 text, @NonNull TextViewV2 textSubtitle) {
    this.root = root;
    this.image = image;
    this.text = text;
    this.textSubtitle = textSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
