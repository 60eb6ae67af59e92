package app.ui.layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

/**
 * Two-text holder rooted in a LinearLayout. Both fields are fixed after construction.
 */
public final class LinearTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewV1 titleText;

  @NonNull
  public final TextViewV1 subtitleText;

  /**
   * Title and subtitle share a type, so passing them in swapped order compiles.
   */
  public LinearTextBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextViewV1 titleText, @NonNull final TextViewV1 subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
