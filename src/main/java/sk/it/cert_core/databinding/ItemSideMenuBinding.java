/*
 * Wraps an item_side_menu view whose root is itself a TextView, so there are no child lookups and
 * no missing-view checks. inflate creates the view and passes it to bind, which only casts it and
 * calls the private constructor.
 */
package sk.it.cert_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.it.greenpass.R;

public final class ItemSideMenuBinding implements ViewBinding {
  @NonNull
  private final android.widget.TextView rootView;

  private ItemSideMenuBinding(@NonNull android.widget.TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSideMenuBinding bind(@NonNull View view) {
    // A root of any other class throws ClassCastException here; this cast is the only check bind
    // makes.
    android.widget.TextView rootView = (android.widget.TextView) view;
    return new ItemSideMenuBinding(rootView);
  }
}
