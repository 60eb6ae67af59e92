package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.TextButtonBasic;

/**
 * View holder whose root is a ConstraintLayoutV0 rather than the V1 used by most other bindings
 * here.
 */
public final class TextButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV0 rootView;

  @NonNull
  public final TextButtonBasic textButton;

  @NonNull
  public final PrimaryButtonBasic primaryButton;

  @NonNull
  public final MainToolbarV0 toolbar;

  /**
   * Callers must supply every view in declared order. Swapping two same-typed arguments compiles
   * silently.
   */
  public TextButtonsBinding(@NonNull final ConstraintLayoutV0 rootView,
      @NonNull final TextButtonBasic button, @NonNull final PrimaryButtonBasic primaryButton,
      @NonNull final ImageViewRaw icon, @NonNull final MainToolbarV0 toolbar,
      @NonNull final TextViewV1 titleText, @NonNull final TextViewV1 bodyText) {
    this.rootView = rootView;
    // The constructor argument named button is exposed as textButton, which keeps it apart from
    // primaryButton.
    this.textButton = button;
    this.primaryButton = primaryButton;
    this.toolbar = toolbar;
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
