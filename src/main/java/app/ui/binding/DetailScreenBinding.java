package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.layout.IconTitleBinding;
import sk.it.cert_core.widgets.themed.DGCToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV2;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

/**
 * imageView and imageView2 share a type, as do titleText and bodyText. Constructor arguments of
 * the same type can be swapped without a compile error, binding the wrong views.
 */
public final class DetailScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  @NonNull
  public final ImageViewRaw imageView;

  @NonNull
  public final ImageViewRaw imageView2;

  @NonNull
  public final IconTitleBinding innerView;

  @NonNull
  public final DGCToolbarV0 toolbar;

  @NonNull
  public final PrimaryButtonBasic button;

  @NonNull
  public final TextViewV1 titleText;

  @NonNull
  public final TextViewV2 subtitleText;

  @NonNull
  public final TextViewV1 bodyText;

  /**
   * Stores every argument exactly as given. Nothing is derived, looked up or checked here.
   */
  public DetailScreenBinding(@NonNull ConstraintLayoutV1 rootView,
      @NonNull ImageViewRaw imageView, @NonNull ImageViewRaw imageView2,
      @NonNull IconTitleBinding innerView, @NonNull DGCToolbarV0 toolbar,
      @NonNull PrimaryButtonBasic button, @NonNull TextViewV1 titleText,
      @NonNull TextViewV2 subtitleText, @NonNull TextViewV1 bodyText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.innerView = innerView;
    this.toolbar = toolbar;
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
  }

  /**
   * Returns the ConstraintLayoutV1 root typed as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
