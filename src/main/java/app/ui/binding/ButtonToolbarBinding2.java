package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

/**
 * Fields are final and declared non-null. The constructor does no lookup and stores whatever views
 * it is given.
 */
public final class ButtonToolbarBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButtonBasic actionButton;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 bodyText;

  public ButtonToolbarBinding2(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButtonBasic actionButton, @NonNull MainToolbarV0 toolbar,
      @NonNull TextViewV1 bodyText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
    this.bodyText = bodyText;
  }

  /**
   * Always returns the root layout, not a child view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
