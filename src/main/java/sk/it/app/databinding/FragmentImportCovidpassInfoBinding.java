/*
 * Binds the info layout inflated from R.layout.fragment_import_covidpass_info: a ConstraintLayout
 * root with two images, a toolbar and a description. bind resolves all four children by id and
 * passes them to the constructor, which stores the toolbar and the description under two names
 * each.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

public final class FragmentImportCovidpassInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 text;

  /**
   * mtToolbar and tvDescription share their objects with toolbar and text.
   */
  @NonNull
  public final MainToolbarV0 mtToolbar;

  @NonNull
  public final TextViewV1 tvDescription;

  /**
   * icon and launcherIcon are both ImageViewRaw and neither is stored; only toolbar and text
   * remain reachable from this binding.
   */
  public FragmentImportCovidpassInfoBinding(@NonNull ConstraintLayout root, @NonNull ImageViewRaw icon,
      @NonNull ImageViewRaw launcherIcon, @NonNull MainToolbarV0 toolbar,
      @NonNull TextViewV1 text) {
    this.root = root;
    this.toolbar = toolbar;
    this.text = text;
    this.mtToolbar = toolbar;
    this.tvDescription = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }


  @NonNull
  public static FragmentImportCovidpassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportCovidpassInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The manual addView keeps the binding rooted at
    // the layout, and it throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_import_covidpass_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportCovidpassInfoBinding bind(@NonNull View view) {
    // iv_icon and iv_launcher_icon must both exist, because requireViewById throws
    // IllegalArgumentException on a missing id even for views the constructor drops.
    return new FragmentImportCovidpassInfoBinding((ConstraintLayout) view,
        ViewCompat.requireViewById(view, R.id.iv_icon),
        ViewCompat.requireViewById(view, R.id.iv_launcher_icon),
        ViewCompat.requireViewById(view, R.id.mt_toolbar),
        ViewCompat.requireViewById(view, R.id.tv_description));
  }
}
