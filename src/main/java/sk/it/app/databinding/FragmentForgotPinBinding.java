/*
 * Binds the forgot-PIN layout: a root with a warning-styled button, a toolbar and a body text.
 * inflate produces the view tree, and bind looks up btnDeactivate, mtToolbar and tvBody by id,
 * passing them to the constructor in that order. Each of the three views is then stored under two
 * names.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonWarning;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * root here is ConstraintLayoutV0, unlike the V1 roots of several other bindings; getRoot hides
 * that behind View. Every view given is kept.
 */
public final class FragmentForgotPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV0 root;

  @NonNull
  public final PrimaryButtonWarning button;

  @NonNull
  public final MainToolbarV1 toolbar;

  @NonNull
  public final TextViewV1 text;

  /**
   * btnDeactivate, mtToolbar and tvBody are the same references as button, toolbar and text, so a
   * change made through one name shows through the other.
   */
  @NonNull
  public final PrimaryButtonWarning btnDeactivate;

  @NonNull
  public final MainToolbarV1 mtToolbar;

  @NonNull
  public final TextViewV1 tvBody;

  /**
   * Each parameter has a distinct type, so a reordered call in bind fails to compile rather than
   * mixing up views.
   */
  public FragmentForgotPinBinding(@NonNull ConstraintLayoutV0 root,
      @NonNull PrimaryButtonWarning button, @NonNull MainToolbarV1 toolbar,
      @NonNull TextViewV1 text) {
    this.root = root;
    this.button = button;
    this.toolbar = toolbar;
    this.text = text;
    this.btnDeactivate = button;
    this.mtToolbar = toolbar;
    this.tvBody = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by hand so the binding holds
    // the layout root. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_forgot_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPinBinding bind(@NonNull View view) {
    // requireViewById throws IllegalArgumentException when an id is missing. The cast throws
    // ClassCastException unless the layout root is a ConstraintLayoutV0.
    return new FragmentForgotPinBinding((ConstraintLayoutV0) view,
        ViewCompat.requireViewById(view, R.id.btnDeactivate),
        ViewCompat.requireViewById(view, R.id.mtToolbar),
        ViewCompat.requireViewById(view, R.id.tvBody));
  }
}
