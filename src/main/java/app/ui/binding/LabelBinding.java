package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

/**
 * Only text1 is exposed; icon and text2 are not kept. DashboardBinding reaches this through its
 * header field.
 */
public final class LabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutRaw root;

  @NonNull
  public final TextViewV1 text1;

  public LabelBinding(@NonNull ConstraintLayoutRaw root, @NonNull ImageViewRaw icon,
      @NonNull TextViewV1 text1, @NonNull TextViewV1 text2) {
    this.root = root;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
