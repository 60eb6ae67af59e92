/*
 * Binds the fragment_app_error layout. inflate creates the view tree detached and attaches it only
 * when asked. bind then looks up each child by id and passes it to the constructor, which stores
 * every view under two field names. requireViewById throws when an id is missing, and the root
 * cast throws when the layout's root is not a ConstraintLayoutV1. So a layout change that drops or
 * retypes a view fails at bind time rather than when the field is first used.
 */
package sk.it.cert_core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import sk.it.cert_core.widgets.themed.DGCButtonV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * View holder for a layout that combines a progress indicator with two buttons. Its fields are set
 * once and never reassigned.
 */
public final class FragmentAppErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  /**
   * Same object as btnDontShowAgain; bind fills it from the view with that id.
   */
  @NonNull
  public final DGCButtonV0 actionButton;

  /**
   * Same object as btnRetry; bind fills it from the view with that id.
   */
  @NonNull
  public final PrimaryButtonBasic nextButton;

  /**
   * Same object as ivAddDocuments.
   */
  @NonNull
  public final ImageViewRaw icon;

  /**
   * Same object as progressBarV1.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextViewV1 titleText;

  @NonNull
  public final TextViewV1 subtitleText;

  /**
   * From here down, each field aliases one declared above. Each pair refers to one view object, so
   * a change made through either name shows on the same view.
   */
  @NonNull
  public final ImageViewRaw ivAddDocuments;

  @NonNull
  public final PrimaryButtonBasic btnRetry;

  @NonNull
  public final DGCButtonV0 btnDontShowAgain;

  @NonNull
  public final LinearProgressIndicator progressBarV1;

  @NonNull
  public final TextViewV1 tvAddDocumentTitle;

  @NonNull
  public final TextViewV1 tvAddDocumentDescription;

  /**
   * Nothing is validated here. Passing views from different hierarchies compiles, but the mistake
   * shows up only when the fields are used, because the title and subtitle share one type.
   */
  public FragmentAppErrorBinding(@NonNull final ConstraintLayoutV1 rootView,
      @NonNull final DGCButtonV0 actionButton, @NonNull final PrimaryButtonBasic nextButton,
      @NonNull final ImageViewRaw icon, @NonNull final MainToolbarV0 toolbar,
      @NonNull final LinearProgressIndicator progressIndicator,
      @NonNull final TextViewV1 titleText, @NonNull final TextViewV1 subtitleText) {
    // No lookup happens here; the views arrive already found by bind.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.nextButton = nextButton;
    this.icon = icon;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.ivAddDocuments = icon;
    this.btnRetry = nextButton;
    this.btnDontShowAgain = actionButton;
    this.progressBarV1 = progressIndicator;
    this.tvAddDocumentTitle = titleText;
    this.tvAddDocumentDescription = subtitleText;
  }

  /**
   * The root is the ConstraintLayoutV1 passed in and is never wrapped or replaced.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and attaching
    // stays a separate step. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_app_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppErrorBinding bind(@NonNull View view) {
    // The argument order must match the constructor. Each requireViewById result is inferred as
    // the matching parameter's type, so an id for a view of the wrong class compiles and then
    // throws ClassCastException here.
    return new FragmentAppErrorBinding((ConstraintLayoutV1) view,
        ViewCompat.requireViewById(view, R.id.btnDontShowAgain), ViewCompat.requireViewById(view, R.id.btnRetry),
        ViewCompat.requireViewById(view, R.id.ivAddDocuments), ViewCompat.requireViewById(view, R.id.mtToolbar),
        ViewCompat.requireViewById(view, R.id.progressBarV1),
        ViewCompat.requireViewById(view, R.id.tvAddDocumentTitle), ViewCompat.requireViewById(view, R.id.tvAddDocumentDescription));
  }
}
