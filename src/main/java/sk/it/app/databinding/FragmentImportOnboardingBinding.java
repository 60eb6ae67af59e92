/*
 * Connects the import onboarding layout to typed view references. inflate builds the layout from
 * its resource and hands the root to bind, which finds six child views by ID and either constructs
 * the binding or throws. btnNext and pbFullscreenLoader hold the same instances as nextButton and
 * progressBar, so either name reaches one view.
 */
package sk.it.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import sk.it.greenpass.R;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;

public final class FragmentImportOnboardingBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButtonBasic nextButton;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final ProgressBarV1 progressBar;

  @NonNull
  public final TextViewV1 titleText;

  @NonNull
  public final TextViewV1 descriptionText;

  @NonNull
  public final PrimaryButtonBasic btnNext;

  @NonNull
  public final ProgressBarV1 pbFullscreenLoader;

  public FragmentImportOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButtonBasic nextButton, @NonNull ImageViewRaw imageView,
      @NonNull MainToolbarV0 toolbar, @NonNull ProgressBarV1 progressBar,
      @NonNull TextViewV1 titleText, @NonNull TextViewV1 descriptionText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    // This is an alias: it is the same object as nextButton, so both final fields always refer to
    // one button.
    this.btnNext = nextButton;
    this.pbFullscreenLoader = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it, so the caller adds the returned root to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the layout root itself is returned rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_import_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportOnboardingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup leaves id at the ID just tried and breaks to the error path; the return is
    // reached only when all six views exist. For example, if btn_next is found but imageViewRaw2
    // is absent, id holds imageViewRaw2 at the break.
    missingId: {
      id = R.id.btn_next;
      PrimaryButtonBasic nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.imageViewRaw2;
      ImageViewRaw imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mt_toolbar;
      MainToolbarV0 toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pb_fullscreen_loader;
      ProgressBarV1 progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewV1;
      TextViewV1 titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextViewV1 descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root view of another type fails here with a
      // ClassCastException rather than with the missing-view error.
      return new FragmentImportOnboardingBinding((ConstraintLayout) rootView, nextButton, imageView,
          toolbar, progressBar, titleText, descriptionText);
    }
    // Turns the numeric ID into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
