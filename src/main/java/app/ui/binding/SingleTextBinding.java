package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.it.cert_core.widgets.themed.DgcViewV3;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

public final class SingleTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextViewV1 text;

  /**
   * footer is accepted but not stored; only root and text are reachable from this binding.
   */
  public SingleTextBinding(@NonNull ConstraintLayout root, @NonNull DgcViewV3 footer,
      @NonNull TextViewV1 text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
