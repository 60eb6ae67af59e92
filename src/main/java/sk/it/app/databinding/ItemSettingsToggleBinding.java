/*
 * Binds a settings toggle row from item_settings_toggle. bind finds the switch and the title text,
 * and the constructor stores each under two names, so switchWidget and swSwitchButton are one
 * SwitchV0, and text and title are one TextViewV2.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.SwitchV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * Both child views passed in are kept alongside root, and none of the three can be replaced after
 * construction.
 */
public final class ItemSettingsToggleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutRaw root;

  @NonNull
  public final SwitchV0 switchWidget;

  @NonNull
  public final TextViewV2 text;

  @NonNull
  public final TextViewV2 title;

  @NonNull
  public final SwitchV0 swSwitchButton;

  public ItemSettingsToggleBinding(@NonNull ConstraintLayoutRaw root, @NonNull SwitchV0 switchWidget,
      @NonNull TextViewV2 text) {
    this.root = root;
    this.switchWidget = switchWidget;
    this.text = text;
    // title repeats text, which bind takes from the title id; there is no second text view.
    this.title = text;
    this.swSwitchButton = switchWidget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemSettingsToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps attachment under the attachToParent flag, while
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_settings_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsToggleBinding bind(@NonNull View view) {
    // The swSwitchButton and title ids must exist and hold a SwitchV0 and a TextViewV2, or
    // requireViewById or the implicit cast throws.
    return new ItemSettingsToggleBinding((ConstraintLayoutRaw) view,
        ViewCompat.requireViewById(view, R.id.swSwitchButton),
        ViewCompat.requireViewById(view, R.id.title));
  }
}
