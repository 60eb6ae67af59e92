package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.TextButtonBasic;

/**
 * The PrimaryButtonBasic and TextButtonBasic have distinct types, so they cannot be swapped in a
 * constructor call.
 */
public final class TextButtonBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  @NonNull
  public final PrimaryButtonBasic primaryButton;

  @NonNull
  public final TextButtonBasic textButton;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 titleText;

  public TextButtonBinding(@NonNull ConstraintLayoutV1 rootView,
      @NonNull PrimaryButtonBasic primaryButton, @NonNull TextButtonBasic textButton,
      @NonNull ImageViewRaw imageView, @NonNull MainToolbarV0 toolbar,
      @NonNull TextViewV1 titleText, @NonNull TextViewV1 textViewV1) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.textButton = textButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
