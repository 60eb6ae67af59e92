package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

public final class ButtonToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 root;

  @NonNull
  public final PrimaryButtonBasic button;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 text;

  /**
   * text precedes textHeader and both are TextViewV1; only text is stored, so a swap compiles and
   * exposes the header instead. listContainer, logo and progress are not kept.
   */
  public ButtonToolbarBinding(@NonNull ConstraintLayoutV1 root,
      @NonNull PrimaryButtonBasic button, @NonNull LinearLayout listContainer,
      @NonNull ImageViewRaw logo, @NonNull MainToolbarV0 toolbar,
      @NonNull ProgressBarV1 progress, @NonNull TextViewV1 text,
      @NonNull TextViewV1 textHeader) {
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
