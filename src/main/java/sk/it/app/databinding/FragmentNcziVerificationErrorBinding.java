/*
 * Binds the fragment_nczi_verification_error layout. inflate inflates it, optionally attaches it,
 * and passes the root to bind, which finds six children and passes them to the constructor. The
 * constructor stores five of them under two field names each. It keeps no field for the image
 * view, though bind still requires that view to exist.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.TextButtonBasic;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * titleText and bodyText share the type TextViewV1, so swapping them in a constructor call
 * compiles and binds the wrong views. The two buttons have different types and cannot be swapped
 * that way.
 */
public final class FragmentNcziVerificationErrorBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextButtonBasic secondaryButton;

  @NonNull
  public final PrimaryButtonBasic primaryButton;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 titleText;

  @NonNull
  public final TextViewV1 bodyText;

  @NonNull
  public final MainToolbarV0 mtToolbar;

  @NonNull
  public final TextViewV1 tvErrorTitle;

  @NonNull
  public final TextViewV1 tvErrorDesc;

  @NonNull
  public final PrimaryButtonBasic btnNext;

  @NonNull
  public final TextButtonBasic btnDelete;

  /**
   * imageView is taken but not stored, so no field reaches the illustration.
   */
  public FragmentNcziVerificationErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextButtonBasic secondaryButton, @NonNull PrimaryButtonBasic primaryButton,
      @NonNull ImageViewRaw imageView, @NonNull MainToolbarV0 toolbar,
      @NonNull TextViewV1 titleText, @NonNull TextViewV1 bodyText) {
    this.rootView = rootView;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.bodyText = bodyText;
    // Second names for the same objects: mtToolbar is toolbar, tvErrorTitle is titleText,
    // tvErrorDesc is bodyText, btnNext is primaryButton and btnDelete is secondaryButton.
    this.mtToolbar = toolbar;
    this.tvErrorTitle = titleText;
    this.tvErrorDesc = bodyText;
    this.btnNext = primaryButton;
    this.btnDelete = secondaryButton;
  }

  /**
   * Returns rootView, the ConstraintLayout given to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNcziVerificationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNcziVerificationErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind expects; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_nczi_verification_error, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; null with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNcziVerificationErrorBinding bind(@NonNull View view) {
    // The cast runs first, then the lookups in argument order. btn_delete becomes secondaryButton
    // and btnDelete, and btn_next becomes primaryButton and btnNext. iv_illustration must exist
    // even though nothing keeps it. A missing ID throws at its own lookup.
    return new FragmentNcziVerificationErrorBinding((ConstraintLayout) view,
        ViewCompat.requireViewById(view, R.id.btn_delete),
        ViewCompat.requireViewById(view, R.id.btn_next),
        ViewCompat.requireViewById(view, R.id.iv_illustration),
        ViewCompat.requireViewById(view, R.id.mt_toolbar),
        ViewCompat.requireViewById(view, R.id.tv_error_title),
        ViewCompat.requireViewById(view, R.id.tv_error_desc));
  }
}
