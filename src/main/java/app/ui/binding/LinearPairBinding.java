package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

public final class LinearPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewV1 firstText;

  @NonNull
  public final TextViewV1 secondText;

  /**
   * The first argument becomes firstText; because both share a type, a swapped call is not caught
   * by the compiler.
   */
  public LinearPairBinding(@NonNull LinearLayout root, @NonNull TextViewV1 firstText,
      @NonNull TextViewV1 secondText) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
