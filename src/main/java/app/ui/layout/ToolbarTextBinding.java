package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

/**
 * Exposes only the toolbar and the title, under a ConstraintLayoutV0 root.
 */
public final class ToolbarTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV0 rootView;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 titleText;

  /**
   * The two ImageViewRaw arguments share a type, so their order is not checked by the compiler.
   */
  public ToolbarTextBinding(@NonNull final ConstraintLayoutV0 rootView,
      @NonNull final ImageViewRaw backgroundImage, @NonNull final ImageViewRaw logoImage,
      @NonNull final MainToolbarV0 toolbar, @NonNull final TextViewV1 titleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Returns the ConstraintLayoutV0 root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
