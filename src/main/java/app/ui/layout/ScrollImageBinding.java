package app.ui.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

/**
 * The root here is a plain ScrollView, and the icon and container are framework types rather than
 * skinned ones.
 */
public final class ScrollImageBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final PrimaryButtonBasic button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Stores the references as given.
   */
  public ScrollImageBinding(@NonNull final ScrollView rootView,
      @NonNull final PrimaryButtonBasic button, @NonNull final ImageView icon,
      @NonNull final LinearLayout contentLayout) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.contentLayout = contentLayout;
  }

  /**
   * Returns the ScrollView root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
