package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV2;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

public final class ButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 root;

  @NonNull
  public final PrimaryButtonBasic button;

  /**
   * Only root and button are stored; icon and text are passed in but not kept, so callers cannot
   * get them here.
   */
  public ButtonBinding(@NonNull ConstraintLayoutV1 root, @NonNull PrimaryButtonBasic button,
      @NonNull ImageViewRaw icon, @NonNull TextViewV2 text) {
    this.root = root;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
