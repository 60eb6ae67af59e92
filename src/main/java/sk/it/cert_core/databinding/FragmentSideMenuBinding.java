/*
 * Gives typed access to the toolbar and the side-menu RecyclerView of the fragment_side_menu
 * layout, rooted in a LinearLayout. inflate creates the tree and passes its root to bind. bind
 * finds both children by id, toolbar before rvSideMenu, and throws a NullPointerException naming
 * the first one missing. Only bind calls the private constructor.
 */
package sk.it.cert_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.it.greenpass.R;

public final class FragmentSideMenuBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSideMenu;

  private FragmentSideMenuBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.appbar.MaterialToolbar toolbar, @NonNull androidx.recyclerview.widget.RecyclerView rvSideMenu) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvSideMenu = rvSideMenu;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the root itself; attaching, when asked, is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSideMenuBinding bind(@NonNull View view) {
    // A view that is not a LinearLayout fails this cast with ClassCastException.
    android.widget.LinearLayout rootView = (android.widget.LinearLayout) view;
    com.google.android.material.appbar.MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
    }
    // findViewById checks the root itself and then every descendant, returning null when nothing
    // has the id.
    androidx.recyclerview.widget.RecyclerView rvSideMenu = rootView.findViewById(R.id.rvSideMenu);
    if (rvSideMenu == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rvSideMenu));
    }
    return new FragmentSideMenuBinding(rootView, toolbar, rvSideMenu);
  }
}
