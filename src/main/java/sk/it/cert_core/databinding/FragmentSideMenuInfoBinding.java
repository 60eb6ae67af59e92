/*
 * Gives typed access to the toolbar, title text and body text of the fragment_side_menu_info
 * layout, rooted in a LinearLayout. inflate creates the tree and passes its root to bind. bind
 * looks up toolbar, tvTitle and tvBody in that order and throws a NullPointerException naming the
 * first id it can't find. Only bind reaches the private constructor, so all four views come from
 * one tree.
 */
package sk.it.cert_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.it.greenpass.R;

public final class FragmentSideMenuInfoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvBody;

  private FragmentSideMenuInfoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.appbar.MaterialToolbar toolbar, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvBody) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvBody = tvBody;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSideMenuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSideMenuInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the call returns the inflated root rather than the parent.
    // The parent still supplies layout parameters, and a requested attach is done below.
    View root = inflater.inflate(R.layout.fragment_side_menu_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSideMenuInfoBinding bind(@NonNull View view) {
    // ClassCastException if the root is not a LinearLayout; the lookups after it then never run.
    android.widget.LinearLayout rootView = (android.widget.LinearLayout) view;
    com.google.android.material.appbar.MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      // getResourceName gives the full resource name of the id for the message.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
    }
    android.widget.TextView tvTitle = rootView.findViewById(R.id.tvTitle);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvTitle));
    }
    android.widget.TextView tvBody = rootView.findViewById(R.id.tvBody);
    if (tvBody == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvBody));
    }
    return new FragmentSideMenuInfoBinding(rootView, toolbar, tvTitle, tvBody);
  }
}
