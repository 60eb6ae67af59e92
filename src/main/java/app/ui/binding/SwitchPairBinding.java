package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.SwitchV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;

public final class SwitchPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwitchV0 firstSwitch;

  @NonNull
  public final SwitchV0 secondSwitch;

  @NonNull
  public final TextViewV1 text;

  /**
   * switchOnOff becomes firstSwitch and switchOnOff1 secondSwitch; texts is not kept and shares
   * its type with text, so argument order matters.
   */
  public SwitchPairBinding(@NonNull LinearLayout root, @NonNull SwitchV0 switchOnOff,
      @NonNull SwitchV0 switchOnOff1, @NonNull TextViewV1 text,
      @NonNull TextViewV1 texts) {
    this.root = root;
    this.firstSwitch = switchOnOff;
    this.secondSwitch = switchOnOff1;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
