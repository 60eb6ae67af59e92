package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.EditTextV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PrimaryButtonBasic button;

  @NonNull
  public final EditTextV0 editText;

  @NonNull
  public final MainToolbarV0 mainToolbar;

  @NonNull
  public final TextViewV1 tipsWidget;

  /**
   * Four TextViewV1 arguments come in a row and only the last, tipsWidget, is stored, so moving it
   * changes which view the field holds without a compile error.
   */
  public EditFormBinding(@NonNull ConstraintLayout root, @NonNull PrimaryButtonBasic button,
      @NonNull EditTextV0 editText, @NonNull MainToolbarV0 mainToolbar,
      @NonNull TextViewV1 text, @NonNull TextViewV1 textHint,
      @NonNull TextViewV1 textInputLayout, @NonNull TextViewV1 tipsWidget) {
    this.root = root;
    this.button = button;
    this.editText = editText;
    this.mainToolbar = mainToolbar;
    this.tipsWidget = tipsWidget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
