/*
 * Binds the fragment_info_with_button layout. inflate inflates it, optionally adds it to a parent,
 * and passes the root to bind, which finds three children by ID and hands them to the constructor.
 * Each child is exposed under two names, so the six view fields hold only three objects.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * Fields are final and declared non-null. The constructor does no lookup and stores whatever views
 * it is given.
 */
public final class FragmentInfoWithButtonBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButtonBasic actionButton;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 bodyText;

  @NonNull
  public final MainToolbarV0 mtToolbar;

  @NonNull
  public final TextViewV1 tvDescription;

  @NonNull
  public final PrimaryButtonBasic confirmButton;

  public FragmentInfoWithButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButtonBasic actionButton, @NonNull MainToolbarV0 toolbar,
      @NonNull TextViewV1 bodyText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
    this.bodyText = bodyText;
    // mtToolbar, tvDescription and confirmButton repeat toolbar, bodyText and actionButton. bind
    // fills them from the IDs mtToolbar, tvDescription and confirmButton.
    this.mtToolbar = toolbar;
    this.tvDescription = bodyText;
    this.confirmButton = actionButton;
  }

  /**
   * Always returns the root layout, not a child view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoWithButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back for bind, while the
    // parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_info_with_button, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoWithButtonBinding bind(@NonNull View view) {
    // The ConstraintLayout cast runs before the lookups. Then confirmButton, mtToolbar and
    // tvDescription are required in that order, and the first missing ID throws.
    return new FragmentInfoWithButtonBinding((ConstraintLayout) view,
        ViewCompat.requireViewById(view, R.id.confirmButton),
        ViewCompat.requireViewById(view, R.id.mtToolbar),
        ViewCompat.requireViewById(view, R.id.tvDescription));
  }
}
