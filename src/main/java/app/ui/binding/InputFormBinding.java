package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sk.elnenex.arch_android_ui_xml.components.skinned.EditTextV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

/**
 * Field references are fixed at construction. The constructor neither checks the views for null
 * nor verifies that they sit under rootView.
 */
public final class InputFormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButtonBasic primaryButton;

  @NonNull
  public final EditTextV0 inputField;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final ProgressBarV1 progressBar;

  @NonNull
  public final TextViewV1 statusText;

  public InputFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButtonBasic primaryButton, @NonNull EditTextV0 inputField,
      @NonNull MainToolbarV0 toolbar, @NonNull ProgressBarV1 progressBar,
      @NonNull TextViewV1 textViewV1, @NonNull TextViewV1 textViewV11,
      @NonNull TextViewV1 textViewV12, @NonNull TextViewV1 statusText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.inputField = inputField;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  /**
   * Returns the ConstraintLayout root. Child views are read from their own fields, without
   * searching this root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
