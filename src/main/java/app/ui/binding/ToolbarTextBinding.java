package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

public final class ToolbarTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 text;

  /**
   * icon and launcherIcon are both ImageViewRaw and neither is stored; only toolbar and text
   * remain reachable from this binding.
   */
  public ToolbarTextBinding(@NonNull ConstraintLayout root, @NonNull ImageViewRaw icon,
      @NonNull ImageViewRaw launcherIcon, @NonNull MainToolbarV0 toolbar,
      @NonNull TextViewV1 text) {
    this.root = root;
    this.toolbar = toolbar;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
