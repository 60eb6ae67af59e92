package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

public final class ButtonTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PrimaryButtonBasic button;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 text;

  /**
   * text precedes textHeader and both are TextViewV1; only text is kept, so a swapped call
   * compiles and exposes the wrong view. logo is not kept.
   */
  public ButtonTextBinding(@NonNull ConstraintLayout root, @NonNull PrimaryButtonBasic button,
      @NonNull ImageViewRaw logo, @NonNull MainToolbarV0 toolbar,
      @NonNull TextViewV1 text, @NonNull TextViewV1 textHeader) {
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
