package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

public final class LinearTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewV1 firstText;

  @NonNull
  public final TextViewV1 secondText;

  /**
   * firstText and secondText share a type, so their order in the call alone decides which field
   * gets which view.
   */
  public LinearTextBinding(@NonNull LinearLayout root, @NonNull TextViewV1 firstText,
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
