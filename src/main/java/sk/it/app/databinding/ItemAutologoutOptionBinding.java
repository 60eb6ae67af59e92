package sk.it.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.it.greenpass.R;

public final class ItemAutologoutOptionBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.FrameLayout root;

  @NonNull
  public final android.widget.TextView tvItemTitle;

  @NonNull
  public final android.widget.FrameLayout flBackgroundSelected;

  @NonNull
  public final android.widget.ImageView ivChecked;

  private ItemAutologoutOptionBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView tvItemTitle, @NonNull android.widget.FrameLayout flBackgroundSelected, @NonNull android.widget.ImageView ivChecked) {
    this.rootView = rootView;
    this.root = rootView;
    this.tvItemTitle = tvItemTitle;
    this.flBackgroundSelected = flBackgroundSelected;
    this.ivChecked = ivChecked;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutologoutOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutologoutOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_autologout_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutologoutOptionBinding bind(@NonNull View view) {
    android.widget.FrameLayout rootView = (android.widget.FrameLayout) view;
    android.widget.TextView tvItemTitle = rootView.findViewById(R.id.tvItemTitle);
    if (tvItemTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvItemTitle));
    }
    android.widget.FrameLayout flBackgroundSelected = rootView.findViewById(R.id.flBackgroundSelected);
    if (flBackgroundSelected == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.flBackgroundSelected));
    }
    android.widget.ImageView ivChecked = rootView.findViewById(R.id.ivChecked);
    if (ivChecked == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivChecked));
    }
    return new ItemAutologoutOptionBinding(rootView, tvItemTitle, flBackgroundSelected, ivChecked);
  }
}
