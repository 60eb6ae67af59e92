/*
 * Holds the root, primary button and title text of a title-and-button layout. Each is set once in
 * the constructor and exposed as a final field.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV2;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

public final class TitleButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  @NonNull
  public final PrimaryButtonBasic button;

  @NonNull
  public final TextViewV2 titleText;

  /**
   * icon, subtitleText and bodyText are passed in but not kept, so code that needs those views
   * must look them up from rootView.
   */
  public TitleButtonBinding(@NonNull final ConstraintLayoutV1 rootView,
      @NonNull final PrimaryButtonBasic button, @NonNull final ImageViewRaw icon,
      @NonNull final TextViewV1 subtitleText, @NonNull final TextViewV2 titleText,
      @NonNull final TextViewV1 bodyText) {
    this.rootView = rootView;
    this.button = button;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
