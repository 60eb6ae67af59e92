/*
 * Gives typed access to a list screen's root, icon button, RecyclerView and title text. The caller
 * supplies each view through the constructor, and the fields are final, so none of them can be
 * replaced afterwards.
 */
package app.ui.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import sk.it.cert_core.widgets.themed.DGCIconButtonV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV8;

public final class IconListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV0 rootView;

  @NonNull
  public final DGCIconButtonV0 iconButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewV8 titleText;

  /**
   * progressText is not assigned to any field, so only the four views set below can be reached
   * through this binding.
   */
  public IconListBinding(@NonNull final ConstraintLayoutV0 rootView,
      @NonNull final DGCIconButtonV0 iconButton, @NonNull final RecyclerView recyclerView,
      @NonNull final TextView progressText, @NonNull final TextViewV8 titleText) {
    this.rootView = rootView;
    this.iconButton = iconButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
