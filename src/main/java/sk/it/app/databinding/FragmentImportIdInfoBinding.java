/*
 * Binds the ID import info layout, whose root must be a ConstraintLayoutV0, holding a background
 * image, a logo, a toolbar and a description. inflate builds the tree, and bind looks up
 * iv_background, iv_logo, mt_toolbar and tv_description by id. The constructor keeps the toolbar
 * and the description text under two names each.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * Exposes only the toolbar and the title, under a ConstraintLayoutV0 root.
 */
public final class FragmentImportIdInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV0 rootView;

  @NonNull
  public final MainToolbarV0 toolbar;

  /**
   * Filled from R.id.tv_description and shared with tvDescription.
   */
  @NonNull
  public final TextViewV1 titleText;

  @NonNull
  public final MainToolbarV0 mtToolbar;

  @NonNull
  public final TextViewV1 tvDescription;

  /**
   * The two ImageViewRaw arguments share a type, so their order is not checked by the compiler.
   */
  public FragmentImportIdInfoBinding(@NonNull final ConstraintLayoutV0 rootView,
      @NonNull final ImageViewRaw backgroundImage, @NonNull final ImageViewRaw logoImage,
      @NonNull final MainToolbarV0 toolbar, @NonNull final TextViewV1 titleText) {
    // backgroundImage and logoImage are accepted but never assigned, so this binding gives no
    // handle to either image.
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.mtToolbar = toolbar;
    this.tvDescription = titleText;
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
  public static FragmentImportIdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportIdInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and attaching by hand keeps the binding rooted at
    // the layout. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_import_id_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportIdInfoBinding bind(@NonNull View view) {
    // The cast throws ClassCastException unless the root is a ConstraintLayoutV0. Each of the four
    // ids must exist, since requireViewById throws IllegalArgumentException when one is missing.
    return new FragmentImportIdInfoBinding((ConstraintLayoutV0) view,
        ViewCompat.requireViewById(view, R.id.iv_background),
        ViewCompat.requireViewById(view, R.id.iv_logo),
        ViewCompat.requireViewById(view, R.id.mt_toolbar),
        ViewCompat.requireViewById(view, R.id.tv_description));
  }
}
