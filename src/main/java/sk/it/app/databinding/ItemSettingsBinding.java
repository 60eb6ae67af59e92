/*
 * Binds a settings row from item_settings. bind finds four children by id, and the constructor
 * stores them all, also exposing the image and the support text as navigateButton and textButton.
 * The fields hold the very views bind found; the constructor only assigns references.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV2;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV3;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV6;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * The three text views have distinct types, TextViewV3, TextViewV6 and TextViewV2, so a swapped
 * argument fails to compile rather than crossing fields.
 */
public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutRaw root;

  @NonNull
  public final ImageViewV1 image;

  @NonNull
  public final TextViewV3 subtitle;

  @NonNull
  public final TextViewV6 supportText;

  @NonNull
  public final TextViewV2 title;

  @NonNull
  public final TextViewV6 textButton;

  @NonNull
  public final ImageViewV1 navigateButton;

  public ItemSettingsBinding(@NonNull ConstraintLayoutRaw root, @NonNull ImageViewV1 image,
      @NonNull TextViewV3 subtitle, @NonNull TextViewV6 supportText,
      @NonNull TextViewV2 title) {
    this.root = root;
    this.image = image;
    this.subtitle = subtitle;
    this.supportText = supportText;
    this.title = title;
    // textButton is supportText, the TextViewV6 found under the textButton id, and navigateButton
    // is image, the ImageViewV1 found under the navigateButton id.
    this.textButton = supportText;
    this.navigateButton = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View view) {
    // Position maps navigateButton to image, subtitle to subtitle, textButton to supportText and
    // title to title. The root must be a ConstraintLayoutRaw.
    return new ItemSettingsBinding((ConstraintLayoutRaw) view,
        ViewCompat.requireViewById(view, R.id.navigateButton),
        ViewCompat.requireViewById(view, R.id.subtitle),
        ViewCompat.requireViewById(view, R.id.textButton),
        ViewCompat.requireViewById(view, R.id.title));
  }
}
