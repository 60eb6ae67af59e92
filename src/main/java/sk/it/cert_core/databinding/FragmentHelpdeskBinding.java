/*
 * Binds the fragment_helpdesk layout. inflate creates the tree detached and attaches it only on
 * request. bind fetches the root and six children by id. The constructor exposes the two buttons
 * and the toolbar, each under two field names.
 */
package sk.it.cert_core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV0;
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
 * View holder whose root is a ConstraintLayoutV0 rather than the V1 used by most other bindings
 * here.
 */
public final class FragmentHelpdeskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV0 rootView;

  /**
   * Same object as btnMakeCall; bind fills it from the btnMakeCall id.
   */
  @NonNull
  public final TextButtonBasic textButton;

  /**
   * Same object as btnSendEmail; bind fills it from the btnSendEmail id.
   */
  @NonNull
  public final PrimaryButtonBasic primaryButton;

  @NonNull
  public final MainToolbarV0 toolbar;

  /**
   * Same MainToolbarV0 object as toolbar; both are set from one argument.
   */
  @NonNull
  public final MainToolbarV0 mtToolbar;

  @NonNull
  public final PrimaryButtonBasic btnSendEmail;

  @NonNull
  public final TextButtonBasic btnMakeCall;

  /**
   * Callers must supply every view in declared order. Swapping two same-typed arguments compiles
   * silently.
   */
  public FragmentHelpdeskBinding(@NonNull final ConstraintLayoutV0 rootView,
      @NonNull final TextButtonBasic button, @NonNull final PrimaryButtonBasic primaryButton,
      @NonNull final ImageViewRaw icon, @NonNull final MainToolbarV0 toolbar,
      @NonNull final TextViewV1 titleText, @NonNull final TextViewV1 bodyText) {
    this.rootView = rootView;
    // The constructor argument named button is exposed as textButton, which keeps it apart from
    // primaryButton.
    this.textButton = button;
    this.primaryButton = primaryButton;
    this.toolbar = toolbar;
    // Stores the toolbar argument a second time so both field names reach the same view.
    this.mtToolbar = toolbar;
    this.btnSendEmail = primaryButton;
    this.btnMakeCall = button;
  }

  /**
   * Returns the ConstraintLayoutV0 root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpdeskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpdeskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_helpdesk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpdeskBinding bind(@NonNull View view) {
    // A missing id makes requireViewById throw IllegalArgumentException. The cast throws when the
    // root is not a ConstraintLayoutV0. Each found view is cast to its parameter's type, so an id
    // pointing at a view of another class fails here with ClassCastException.
    return new FragmentHelpdeskBinding((ConstraintLayoutV0) view,
        ViewCompat.requireViewById(view, R.id.btnMakeCall),
        ViewCompat.requireViewById(view, R.id.btnSendEmail),
        ViewCompat.requireViewById(view, R.id.ivHelpdesk),
        ViewCompat.requireViewById(view, R.id.mtToolbar),
        ViewCompat.requireViewById(view, R.id.tvHelpdeskTitle),
        ViewCompat.requireViewById(view, R.id.tvHelpdeskBody));
  }
}
