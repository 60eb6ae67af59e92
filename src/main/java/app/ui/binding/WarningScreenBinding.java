package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV2;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV3;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV5;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonWarning;

/**
 * The two buttons and the two text fields each have distinct types. Passing them to the
 * constructor in the wrong order therefore fails to compile instead of binding the wrong view.
 */
public final class WarningScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  @NonNull
  public final PrimaryButtonBasic primaryButton;

  @NonNull
  public final PrimaryButtonWarning warningButton;

  @NonNull
  public final MainToolbarV1 toolbar;

  @NonNull
  public final TextViewV3 titleText;

  @NonNull
  public final TextViewV2 subtitleText;

  public WarningScreenBinding(@NonNull ConstraintLayoutV1 rootView,
      @NonNull PrimaryButtonBasic primaryButton, @NonNull PrimaryButtonWarning warningButton,
      @NonNull ImageViewRaw imageView, @NonNull MainToolbarV1 toolbar,
      @NonNull TextViewV3 titleText, @NonNull TextViewV5 textViewV5,
      @NonNull TextViewV2 subtitleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.warningButton = warningButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the ConstraintLayoutV1 root, typed here only as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
