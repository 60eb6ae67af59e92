/*
 * Gives typed access to the views of the auth layout. bind looks up each view by id, and inflate
 * builds the layout and hands its root to bind. Several views can be reached under two field
 * names, one matching the layout id and one not. Both fields hold the same object, so a change
 * made through either name changes the one view on screen.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewV2;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewV3;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.PinPadProgressV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.PinPadV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV2;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV4;
import sk.elnenex.arch_android_ui_xml.components.skinned.ViewV4;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * Exposes the pin pad, its progress, the toolbar, two texts and a button group, but not the three
 * image buttons or viewsHolder.
 */
public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 root;

  @NonNull
  public final Group actionButtonsGroup;

  @NonNull
  public final PinPadV0 pinPad;

  @NonNull
  public final PinPadProgressV0 pinPadProgress;

  @NonNull
  public final MainToolbarV1 toolbar;

  @NonNull
  public final TextViewV4 titleText;

  @NonNull
  public final TextViewV2 subtitle;

  /**
   * This field and the four after it repeat views already held above under other names. pinpad is
   * pinPad, pinpadprogress is pinPadProgress, tvForgotPassword is titleText, tvLockDescription is
   * subtitle and groupLock is actionButtonsGroup.
   */
  @NonNull
  public final PinPadV0 pinpad;

  @NonNull
  public final PinPadProgressV0 pinpadprogress;

  @NonNull
  public final TextViewV4 tvForgotPassword;

  @NonNull
  public final TextViewV2 tvLockDescription;

  @NonNull
  public final Group groupLock;

  /**
   * The three image buttons and viewsHolder are taken but not kept as fields, so code needing them
   * cannot reach them from this object.
   */
  public FragmentAuthBinding(@NonNull ConstraintLayoutV1 root, @NonNull Group actionButtonsGroup,
      @NonNull ImageViewV1 biometricButton, @NonNull ImageViewV2 deleteButton,
      @NonNull ImageViewV3 passButton, @NonNull PinPadV0 pinPad,
      @NonNull PinPadProgressV0 pinPadProgress, @NonNull MainToolbarV1 toolbar,
      @NonNull TextViewV4 titleText, @NonNull TextViewV2 subtitle, @NonNull ViewV4 viewsHolder) {
    this.root = root;
    this.actionButtonsGroup = actionButtonsGroup;
    this.pinPad = pinPad;
    this.pinPadProgress = pinPadProgress;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitle = subtitle;
    // From here on, each field gets a view already stored above; the fields are final, so the two
    // names can never hold different views.
    this.pinpad = pinPad;
    this.pinpadprogress = pinPadProgress;
    this.tvForgotPassword = titleText;
    this.tvLockDescription = subtitle;
    this.groupLock = actionButtonsGroup;
  }

  /**
   * Returns the ConstraintLayoutV1 typed as View, which is what ViewBinding callers attach or set
   * as content.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * With no parent, the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent only for its layout params. It is added to the parent
    // on the next lines only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View view) {
    // Arguments follow the constructor order, not the field names. The groupLock view becomes
    // actionButtonsGroup, tvForgotPassword becomes titleText, tvLockDescription becomes subtitle,
    // and ivLock is passed as passButton. Each found view is cast to its parameter's type, so a
    // view of another class under one of these ids throws ClassCastException, and a missing id
    // throws IllegalArgumentException.
    return new FragmentAuthBinding((ConstraintLayoutV1) view,
        ViewCompat.requireViewById(view, R.id.groupLock),
        ViewCompat.requireViewById(view, R.id.ivBiometric),
        ViewCompat.requireViewById(view, R.id.ivDelete),
        ViewCompat.requireViewById(view, R.id.ivLock),
        ViewCompat.requireViewById(view, R.id.pinpad),
        ViewCompat.requireViewById(view, R.id.pinpadprogress),
        ViewCompat.requireViewById(view, R.id.toolbar),
        ViewCompat.requireViewById(view, R.id.tvForgotPassword),
        ViewCompat.requireViewById(view, R.id.tvLockDescription),
        ViewCompat.requireViewById(view, R.id.viewsHolder));
  }
}
