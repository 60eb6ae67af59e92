/*
 * Binds a language chooser whose root ConstraintLayout also serves as its languageLayout. bind
 * looks up the arrow image, the selected-language text and the change view by id, in that order,
 * and reports the first missing id by resource name through a NullPointerException. The
 * constructor stores the layout and the text twice, under a second pair of field names, so both
 * names reach the same objects.
 */
package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.it.greenpass.R;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ViewRaw;

public final class LanguageSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final TextViewV0 selectedLanguageText;

  @NonNull
  public final ViewRaw changeLanguageView;

  @NonNull
  public final ConstraintLayout layoutLanguageChooserContainer;

  @NonNull
  public final TextViewV0 tvSelectedLanguage;

  /**
   * The arrow image is required by bind but is not stored in any field.
   */
  public LanguageSelectorBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageViewRaw changeLanguageSourceImageview,
      @NonNull final ConstraintLayout languageLayout,
      @NonNull final TextViewV0 selectedLanguageText,
      @NonNull final ViewRaw changeLanguageView) {
    this.rootView = rootView;
    this.languageLayout = languageLayout;
    this.selectedLanguageText = selectedLanguageText;
    this.changeLanguageView = changeLanguageView;
    this.layoutLanguageChooserContainer = languageLayout;
    this.tvSelectedLanguage = selectedLanguageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectorBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.iv_change_language_arrow;
      final ImageViewRaw changeLanguageSourceImageview = rootView.findViewById(id);
      if (changeLanguageSourceImageview == null) {
        break missingId;
      }

      // This view is taken from the root rather than found by id, so languageLayout,
      // layoutLanguageChooserContainer and rootView all end up as the same ConstraintLayout.
      final ConstraintLayout languageLayout = (ConstraintLayout) rootView;

      id = R.id.tv_selected_language;
      final TextViewV0 selectedLanguageText = rootView.findViewById(id);
      if (selectedLanguageText == null) {
        break missingId;
      }

      id = R.id.v_change_language;
      final ViewRaw changeLanguageView = rootView.findViewById(id);
      if (changeLanguageView == null) {
        break missingId;
      }

      return new LanguageSelectorBinding((ConstraintLayout) rootView,
          changeLanguageSourceImageview, languageLayout, selectedLanguageText, changeLanguageView);
    }
    // id holds the lookup that failed. For example, if tv_selected_language resolves but
    // v_change_language does not, the message names v_change_language.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
