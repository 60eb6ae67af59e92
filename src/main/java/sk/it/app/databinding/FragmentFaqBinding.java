/*
 * Binds the FAQ layout, whose root must be a ConstraintLayoutV0. inflate creates the tree, and
 * bind resolves ivFaq, ivFaqLogo, rvList and mtToolbar by id before calling the constructor. The
 * two image views are looked up and then dropped.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.RecyclerViewV0;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * Only the list and the toolbar are kept as fields under the ConstraintLayoutV0 root.
 */
public final class FragmentFaqBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayoutV0 rootView;

  @NonNull
  public final RecyclerViewV0 recyclerView;

  @NonNull
  public final MainToolbarV0 toolbar;

  /**
   * rvList and mtToolbar hold the same objects as recyclerView and toolbar, so both pairs of names
   * reach the same two views.
   */
  @NonNull
  public final RecyclerViewV0 rvList;

  @NonNull
  public final MainToolbarV0 mtToolbar;

  /**
   * imageView and imageView2 share a type, so swapping them still compiles; the swap has no effect
   * because neither is stored.
   */
  public FragmentFaqBinding(@NonNull ConstraintLayoutV0 rootView,
      @NonNull ImageViewRaw imageView, @NonNull ImageViewRaw imageView2,
      @NonNull RecyclerViewV0 recyclerView, @NonNull MainToolbarV0 toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.rvList = recyclerView;
    this.mtToolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayoutV0 root as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params from it, while attaching by hand keeps
    // the binding tied to the layout root. If attachToParent is true, the parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View view) {
    // Both image ids must still be present, since requireViewById throws IllegalArgumentException
    // on a missing id. The cast throws ClassCastException if the root is not a ConstraintLayoutV0.
    return new FragmentFaqBinding((ConstraintLayoutV0) view,
        ViewCompat.requireViewById(view, R.id.ivFaq),
        ViewCompat.requireViewById(view, R.id.ivFaqLogo),
        ViewCompat.requireViewById(view, R.id.rvList),
        ViewCompat.requireViewById(view, R.id.mtToolbar));
  }
}
