/*
 * Binds the row_details_private layout, a LinearLayout with two switches and two texts. bind looks
 * up sw_privacy, sw_language, tv_language_title and tv_privacy_title and hands them to the
 * constructor in that order, which keeps each of the first three under two names. inflate adds the
 * root to the parent only on request, before binding.
 */
package sk.it.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.SwitchV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

public final class RowDetailsPrivateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwitchV0 firstSwitch;

  @NonNull
  public final SwitchV0 secondSwitch;

  @NonNull
  public final TextViewV1 text;

  @NonNull
  public final SwitchV0 swPrivacy;

  @NonNull
  public final SwitchV0 swLanguage;

  @NonNull
  public final TextViewV1 tvLanguageTitle;

  /**
   * switchOnOff becomes firstSwitch and switchOnOff1 secondSwitch; texts is not kept and shares
   * its type with text, so argument order matters.
   */
  public RowDetailsPrivateBinding(@NonNull LinearLayout root, @NonNull SwitchV0 switchOnOff,
      @NonNull SwitchV0 switchOnOff1, @NonNull TextViewV1 text,
      @NonNull TextViewV1 texts) {
    this.root = root;
    this.firstSwitch = switchOnOff;
    this.secondSwitch = switchOnOff1;
    this.text = text;
    // Aliases: swPrivacy is firstSwitch (sw_privacy), swLanguage is secondSwitch (sw_language),
    // and tvLanguageTitle is text (tv_language_title).
    this.swPrivacy = switchOnOff;
    this.swLanguage = switchOnOff1;
    this.tvLanguageTitle = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RowDetailsPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailsPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_details_private, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailsPrivateBinding bind(@NonNull View view) {
    // All four ids must exist, tv_privacy_title included, although no field keeps that view; any
    // missing id makes requireViewById throw, so the whole bind fails.
    return new RowDetailsPrivateBinding((LinearLayout) view,
        ViewCompat.requireViewById(view, R.id.sw_privacy),
        ViewCompat.requireViewById(view, R.id.sw_language),
        ViewCompat.requireViewById(view, R.id.tv_language_title),
        ViewCompat.requireViewById(view, R.id.tv_privacy_title));
  }
}
