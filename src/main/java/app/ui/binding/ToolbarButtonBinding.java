package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonWarning;

/**
 * root here is ConstraintLayoutV0, unlike the V1 roots of several other bindings; getRoot hides
 * that behind View. Every view given is kept.
 */
public final class ToolbarButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV0 root;

  @NonNull
  public final PrimaryButtonWarning button;

  @NonNull
  public final MainToolbarV1 toolbar;

  @NonNull
  public final TextViewV1 text;

  public ToolbarButtonBinding(@NonNull ConstraintLayoutV0 root,
      @NonNull PrimaryButtonWarning button, @NonNull MainToolbarV1 toolbar,
      @NonNull TextViewV1 text) {
    this.root = root;
    this.button = button;
    this.toolbar = toolbar;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
