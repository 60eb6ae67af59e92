/*
 * Inflates the exceeded_fragment layout and binds its button, illustration, toolbar, title and
 * body views. Each of these views is available under two field names that refer to the same
 * object. Both inflate overloads end in bind, which fetches every view with
 * ViewCompat.requireViewById, so a missing id throws at once instead of leaving a null field. The
 * bottom barrier is looked up, so it must exist, but it is not stored.
 */
package sk.it.cert_core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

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

public final class ExceededFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  @NonNull
  public final PrimaryButtonBasic button;

  @NonNull
  public final ImageViewRaw icon;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 titleText;

  @NonNull
  public final TextViewV1 bodyText;

  @NonNull
  public final PrimaryButtonBasic btnMain;

  @NonNull
  public final ImageViewRaw ivIllustration;

  @NonNull
  public final MainToolbarV0 mtToolbar;

  @NonNull
  public final TextViewV1 tvResultTitle;

  @NonNull
  public final TextViewV1 tvBody;

  public ExceededFragmentBinding(@NonNull final ConstraintLayoutV1 rootView,
      @NonNull final Barrier bottomBarrier, @NonNull final PrimaryButtonBasic button,
      @NonNull final ImageViewRaw icon, @NonNull final MainToolbarV0 toolbar,
      @NonNull final TextViewV1 titleText, @NonNull final TextViewV1 bodyText) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.btnMain = button;
    this.ivIllustration = icon;
    this.mtToolbar = toolbar;
    this.tvResultTitle = titleText;
    this.tvBody = bodyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExceededFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExceededFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. This way the parent still
    // resolves the layout params, while root stays the inflated layout instead of becoming the
    // parent. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.exceeded_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExceededFragmentBinding bind(@NonNull View view) {
    // Arguments are evaluated left to right, so the cast of view runs first and the first missing
    // id stops the rest. requireViewById throws IllegalArgumentException instead of returning
    // null. A view of the wrong type at an id fails with ClassCastException.
    return new ExceededFragmentBinding((ConstraintLayoutV1) view,
        ViewCompat.requireViewById(view, R.id.bottom_barrier),
        ViewCompat.requireViewById(view, R.id.btn_main),
        ViewCompat.requireViewById(view, R.id.iv_illustration),
        ViewCompat.requireViewById(view, R.id.mt_toolbar),
        ViewCompat.requireViewById(view, R.id.tv_result_title),
        ViewCompat.requireViewById(view, R.id.tv_body));
  }
}
