/*
 * Binds the fragment_change_language layout, whose root is a LinearLayout holding a toolbar and a
 * RecyclerView. The constructor is private, so instances come only from bind, either directly or
 * through inflate. bind checks that each child exists before building the binding.
 */
package sk.it.cert_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.it.greenpass.R;

public final class FragmentChangeLanguageBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. getRoot returns it typed as
   * LinearLayout rather than plain View.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLanguages;

  private FragmentChangeLanguageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.appbar.MaterialToolbar toolbar, @NonNull androidx.recyclerview.widget.RecyclerView rvLanguages) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvLanguages = rvLanguages;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_language, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLanguageBinding bind(@NonNull View view) {
    // The cast throws ClassCastException when the view passed in is not a LinearLayout.
    android.widget.LinearLayout rootView = (android.widget.LinearLayout) view;
    // findViewById searches the root and its descendants. A null result means the layout lacks the
    // id, and it is turned into an exception naming the missing resource.
    com.google.android.material.appbar.MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
    }
    androidx.recyclerview.widget.RecyclerView rvLanguages = rootView.findViewById(R.id.rvLanguages);
    // Same check as for the toolbar, so a layout without rvLanguages fails here rather than on
    // first use of the list.
    if (rvLanguages == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rvLanguages));
    }
    return new FragmentChangeLanguageBinding(rootView, toolbar, rvLanguages);
  }
}
