package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.FrameLayoutV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewV6;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

/**
 * Holds the root and three child views, each fixed at construction because every field is final.
 */
public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayoutV0 frame;

  @NonNull
  public final ImageViewV6 image;

  @NonNull
  public final TextViewV1 title;

  public ImageTextBinding(@NonNull ConstraintLayout root, @NonNull FrameLayoutV0 frame,
      @NonNull ImageViewV6 image, @NonNull TextViewV1 title) {
    this.root = root;
    this.frame = frame;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
