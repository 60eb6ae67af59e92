/*
 * Binds the fragment_security_info layout. inflate inflates it and passes the root to bind, which
 * requires seven children and passes them to the constructor. Five are kept, four of them also
 * under a second field name. The image and the TextViewV5 are accepted but not stored, yet bind
 * still fails if either is missing.
 */
package sk.it.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV2;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV3;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV5;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonWarning;
import sk.it.greenpass.R;

/**
 * The two buttons and the two text fields each have distinct types. Passing them to the
 * constructor in the wrong order therefore fails to compile instead of binding the wrong view.
 */
public final class FragmentSecurityInfoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  @NonNull
  public final PrimaryButtonBasic primaryButton;

  @NonNull
  public final PrimaryButtonWarning warningButton;

  @NonNull
  public final MainToolbarV1 toolbar;

  @NonNull
  public final TextViewV3 titleText;

  @NonNull
  public final TextViewV2 subtitleText;

  @NonNull
  public final TextViewV2 tvForgotPwdSubtitle;

  @NonNull
  public final TextViewV3 tvForgotPwdDescription;

  @NonNull
  public final PrimaryButtonBasic btnNextPrimary;

  @NonNull
  public final PrimaryButtonWarning btnNextWarning;

  /**
   * imageView and textViewV5 are parameters only; no field keeps them.
   */
  public FragmentSecurityInfoBinding(@NonNull ConstraintLayoutV1 rootView,
      @NonNull PrimaryButtonBasic primaryButton, @NonNull PrimaryButtonWarning warningButton,
      @NonNull ImageViewRaw imageView, @NonNull MainToolbarV1 toolbar,
      @NonNull TextViewV3 titleText, @NonNull TextViewV5 textViewV5,
      @NonNull TextViewV2 subtitleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.warningButton = warningButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // The second names follow the layout IDs. tvForgotPwdSubtitle is subtitleText, and
    // tvForgotPwdDescription is titleText, the TextViewV3 found under the ID
    // tvForgotPwdDescription.
    this.tvForgotPwdSubtitle = subtitleText;
    this.tvForgotPwdDescription = titleText;
    // btnNextPrimary and btnNextWarning are the same buttons as primaryButton and warningButton.
    this.btnNextPrimary = primaryButton;
    this.btnNextWarning = warningButton;
  }

  /**
   * Returns the ConstraintLayoutV1 root, typed here only as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind casts; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_security_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityInfoBinding bind(@NonNull View view) {
    // After the ConstraintLayoutV1 cast, lookups run left to right: btnNextPrimary,
    // btnNextWarning, ivForgotPwd, toolbar, tvForgotPwdDescription, tvForgotPwdInfo,
    // tvForgotPwdSubtitle. ivForgotPwd and tvForgotPwdInfo must exist even though their views are
    // dropped. tvForgotPwdInfo must also be a TextViewV5 to match its parameter.
    return new FragmentSecurityInfoBinding((ConstraintLayoutV1) view,
        ViewCompat.requireViewById(view, R.id.btnNextPrimary), ViewCompat.requireViewById(view, R.id.btnNextWarning),
        ViewCompat.requireViewById(view, R.id.ivForgotPwd), ViewCompat.requireViewById(view, R.id.toolbar),
        ViewCompat.requireViewById(view, R.id.tvForgotPwdDescription), ViewCompat.requireViewById(view, R.id.tvForgotPwdInfo),
        ViewCompat.requireViewById(view, R.id.tvForgotPwdSubtitle));
  }
}
