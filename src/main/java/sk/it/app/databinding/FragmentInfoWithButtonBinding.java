package sk.it.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.it.greenpass.R;

public final class FragmentInfoWithButtonBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout root;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar mtToolbar;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final com.google.android.material.button.MaterialButton confirmButton;

  private FragmentInfoWithButtonBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.appbar.MaterialToolbar mtToolbar, @NonNull android.widget.TextView tvDescription, @NonNull com.google.android.material.button.MaterialButton confirmButton) {
    this.rootView = rootView;
    this.root = rootView;
    this.mtToolbar = mtToolbar;
    this.tvDescription = tvDescription;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoWithButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoWithButtonBinding bind(@NonNull View view) {
    android.widget.LinearLayout rootView = (android.widget.LinearLayout) view;
    com.google.android.material.appbar.MaterialToolbar mtToolbar = rootView.findViewById(R.id.mtToolbar);
    if (mtToolbar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mtToolbar));
    }
    android.widget.TextView tvDescription = rootView.findViewById(R.id.tvDescription);
    if (tvDescription == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvDescription));
    }
    com.google.android.material.button.MaterialButton confirmButton = rootView.findViewById(R.id.confirmButton);
    if (confirmButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.confirmButton));
    }
    return new FragmentInfoWithButtonBinding(rootView, mtToolbar, tvDescription, confirmButton);
  }
}
