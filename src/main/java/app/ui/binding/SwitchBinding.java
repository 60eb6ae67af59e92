package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.SwitchV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV2;

/**
 * Both child views passed in are kept alongside root, and none of the three can be replaced after
 * construction.
 */
public final class SwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutRaw root;

  @NonNull
  public final SwitchV0 switchWidget;

  @NonNull
  public final TextViewV2 text;

  public SwitchBinding(@NonNull ConstraintLayoutRaw root, @NonNull SwitchV0 switchWidget,
      @NonNull TextViewV2 text) {
    this.root = root;
    this.switchWidget = switchWidget;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
