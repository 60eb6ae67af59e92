/*
 * Binds an icon-and-title layout rooted at a ConstraintLayout. bind finds the icon and the title
 * by id and throws a NullPointerException that names the missing id if either one is absent. Only
 * the root and the title are stored, and the title is kept under two field names that share one
 * view.
 */
package app.ui.layout;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.it.greenpass.R;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV0;

public final class IconTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewV0 titleText;

  @NonNull
  public final TextViewV0 tvTitle;

  public IconTitleBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout imageLayout, @NonNull final ImageView icon,
      @NonNull final TextViewV0 titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.tvTitle = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTitleBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // imageLayout is the root itself, not a child found by id, so it needs no null check. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      final ConstraintLayout imageLayout = (ConstraintLayout) rootView;

      id = R.id.ic_icon;
      final ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextViewV0 titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new IconTitleBinding((ConstraintLayout) rootView, imageLayout, icon, titleText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
