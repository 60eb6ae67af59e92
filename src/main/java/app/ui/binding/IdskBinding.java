package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewIDSKV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

/**
 * root is a ConstraintLayoutRaw while container is a separate ConstraintLayout field; adding
 * children to one does not touch the other.
 */
public final class IdskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutRaw root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageViewIDSKV1 image;

  @NonNull
  public final TextViewV1 subtitle;

  @NonNull
  public final TextViewV1 title;

  /**
   * subtitle precedes title and both are TextViewV1, so a swapped call compiles; the two dividers
   * and the two raw containers are not kept.
   */
  public IdskBinding(@NonNull ConstraintLayoutRaw root, @NonNull View divider,
      @NonNull ConstraintLayout container, @NonNull View divider2,
      @NonNull ConstraintLayoutRaw imageContainer, @NonNull ImageViewIDSKV1 image,
      @NonNull ConstraintLayoutRaw informationContainer, @NonNull TextViewV1 subtitle,
      @NonNull TextViewV1 title) {
    this.root = root;
    this.container = container;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
