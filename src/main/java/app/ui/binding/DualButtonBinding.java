package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.TextButtonBasic;

/**
 * titleText and bodyText share the type TextViewV1, so swapping them in a constructor call
 * compiles and binds the wrong views. The two buttons have different types and cannot be swapped
 * that way.
 */
public final class DualButtonBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextButtonBasic secondaryButton;

  @NonNull
  public final PrimaryButtonBasic primaryButton;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 titleText;

  @NonNull
  public final TextViewV1 bodyText;

  public DualButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextButtonBasic secondaryButton, @NonNull PrimaryButtonBasic primaryButton,
      @NonNull ImageViewRaw imageView, @NonNull MainToolbarV0 toolbar,
      @NonNull TextViewV1 titleText, @NonNull TextViewV1 bodyText) {
    this.rootView = rootView;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  /**
   * Returns rootView, the ConstraintLayout given to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
