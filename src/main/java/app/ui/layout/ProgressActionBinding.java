package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import sk.it.cert_core.widgets.themed.DGCButtonV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

/**
 * View holder for a layout that combines a progress indicator with two buttons. Its fields are set
 * once and never reassigned.
 */
public final class ProgressActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  @NonNull
  public final DGCButtonV0 actionButton;

  @NonNull
  public final PrimaryButtonBasic nextButton;

  @NonNull
  public final ImageViewRaw icon;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextViewV1 titleText;

  @NonNull
  public final TextViewV1 subtitleText;

  /**
   * Nothing is validated here. Passing views from different hierarchies compiles, but the mistake
   * shows up only when the fields are used, because the title and subtitle share one type.
   */
  public ProgressActionBinding(@NonNull final ConstraintLayoutV1 rootView,
      @NonNull final DGCButtonV0 actionButton, @NonNull final PrimaryButtonBasic nextButton,
      @NonNull final ImageViewRaw icon, @NonNull final MainToolbarV0 toolbar,
      @NonNull final LinearProgressIndicator progressIndicator,
      @NonNull final TextViewV1 titleText, @NonNull final TextViewV1 subtitleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.nextButton = nextButton;
    this.icon = icon;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * The root is the ConstraintLayoutV1 passed in and is never wrapped or replaced.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
