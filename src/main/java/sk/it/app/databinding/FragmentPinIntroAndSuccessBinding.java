/*
 * Binds the fragment_pin_intro_and_success layout, whose ConstraintLayoutV4 root holds two
 * sections. bind finds each section's container by ID and turns it into a nested binding, so the
 * fields hand out bindings rather than views.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.layout.CardButtonBinding;
import app.ui.layout.LanguageSelectorBinding;
import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV4;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * Combines two nested bindings, contentA and contentB, under one ConstraintLayoutV4 root. Neither
 * field is itself a View.
 */
public final class FragmentPinIntroAndSuccessBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayoutV4 rootView;

  @NonNull
  public final LanguageSelectorBinding contentA;

  @NonNull
  public final CardButtonBinding contentB;

  @NonNull
  public final LanguageSelectorBinding layoutLanguageChooser;

  @NonNull
  public final CardButtonBinding layoutOnBoarding;

  /**
   * Receives the two nested bindings ready-made; nothing is looked up here.
   */
  public FragmentPinIntroAndSuccessBinding(@NonNull ConstraintLayoutV4 rootView,
      @NonNull LanguageSelectorBinding contentA, @NonNull CardButtonBinding contentB) {
    this.rootView = rootView;
    this.contentA = contentA;
    this.contentB = contentB;
    // layoutLanguageChooser and layoutOnBoarding are the same objects as contentA and contentB.
    this.layoutLanguageChooser = contentA;
    this.layoutOnBoarding = contentB;
  }

  /**
   * Returns the shared root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinIntroAndSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinIntroAndSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_pin_intro_and_success, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinIntroAndSuccessBinding bind(@NonNull View view) {
    // The cast runs first. Then layoutLanguageChooser is required and wrapped by
    // LanguageSelectorBinding.bind, and layoutOnBoarding by CardButtonBinding.bind. A missing ID
    // throws before its nested bind runs.
    return new FragmentPinIntroAndSuccessBinding((ConstraintLayoutV4) view,
        LanguageSelectorBinding.bind(ViewCompat.requireViewById(view, R.id.layoutLanguageChooser)),
        CardButtonBinding.bind(ViewCompat.requireViewById(view, R.id.layoutOnBoarding)));
  }
}
