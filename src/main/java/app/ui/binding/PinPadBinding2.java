package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.PinPadProgressV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.PinPadV0;

/**
 * Keeps the pin pad, its progress view and the toolbar as separate final fields under a
 * ConstraintLayoutV1 root. The constructor stores them without checking that they belong to it.
 */
public final class PinPadBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  @NonNull
  public final PinPadV0 pinPad;

  @NonNull
  public final PinPadProgressV0 pinPadProgress;

  @NonNull
  public final MainToolbarV1 toolbar;

  public PinPadBinding2(@NonNull ConstraintLayoutV1 rootView, @NonNull PinPadV0 pinPad,
      @NonNull PinPadProgressV0 pinPadProgress, @NonNull MainToolbarV1 toolbar) {
    this.rootView = rootView;
    this.pinPad = pinPad;
    this.pinPadProgress = pinPadProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
