/*
 * Binds the fragment_pin_registration layout. inflate inflates it and hands the root to bind,
 * which requires three children: a pin pad, its progress view and a toolbar. bind passes them to
 * the constructor, and the pin pad and its progress view are each exposed under two field names.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.PinPadProgressV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.PinPadV0;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * Keeps the pin pad, its progress view and the toolbar as separate final fields under a
 * ConstraintLayoutV1 root. The constructor stores them without checking that they belong to it.
 */
public final class FragmentPinRegistrationBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  @NonNull
  public final PinPadV0 pinPad;

  @NonNull
  public final PinPadProgressV0 pinPadProgress;

  @NonNull
  public final MainToolbarV1 toolbar;

  @NonNull
  public final PinPadV0 pinpad;

  @NonNull
  public final PinPadProgressV0 pinpadprogress;

  public FragmentPinRegistrationBinding(@NonNull ConstraintLayoutV1 rootView, @NonNull PinPadV0 pinPad,
      @NonNull PinPadProgressV0 pinPadProgress, @NonNull MainToolbarV1 toolbar) {
    this.rootView = rootView;
    this.pinPad = pinPad;
    this.pinPadProgress = pinPadProgress;
    this.toolbar = toolbar;
    // pinpad and pinpadprogress hold the same objects as pinPad and pinPadProgress.
    this.pinpad = pinPad;
    this.pinpadprogress = pinPadProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind, with the parent only
    // supplying layout params.
    View root = inflater.inflate(R.layout.fragment_pin_registration, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinRegistrationBinding bind(@NonNull View view) {
    // The ConstraintLayoutV1 cast is evaluated first. The lookups for pinpad, pinpadprogress and
    // toolbar follow in that order, each throwing if its ID is absent, with types taken from the
    // constructor parameters.
    return new FragmentPinRegistrationBinding((ConstraintLayoutV1) view,
        ViewCompat.requireViewById(view, R.id.pinpad),
        ViewCompat.requireViewById(view, R.id.pinpadprogress),
        ViewCompat.requireViewById(view, R.id.toolbar));
  }
}
