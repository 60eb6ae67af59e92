package sk.it.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.it.greenpass.R;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvBody;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMoreInfoContainer;

  @NonNull
  public final android.widget.ImageView ivArrow;

  private ItemFaqBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvBody, @NonNull androidx.constraintlayout.widget.ConstraintLayout clMoreInfoContainer, @NonNull android.widget.ImageView ivArrow) {
    this.rootView = rootView;
    this.root = rootView;
    this.tvTitle = tvTitle;
    this.tvBody = tvBody;
    this.clMoreInfoContainer = clMoreInfoContainer;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View view) {
    androidx.constraintlayout.widget.ConstraintLayout rootView = (androidx.constraintlayout.widget.ConstraintLayout) view;
    android.widget.TextView tvTitle = rootView.findViewById(R.id.tvTitle);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvTitle));
    }
    android.widget.TextView tvBody = rootView.findViewById(R.id.tvBody);
    if (tvBody == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvBody));
    }
    androidx.constraintlayout.widget.ConstraintLayout clMoreInfoContainer = rootView.findViewById(R.id.clMoreInfoContainer);
    if (clMoreInfoContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.clMoreInfoContainer));
    }
    android.widget.ImageView ivArrow = rootView.findViewById(R.id.ivArrow);
    if (ivArrow == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivArrow));
    }
    return new ItemFaqBinding(rootView, tvTitle, tvBody, clMoreInfoContainer, ivArrow);
  }
}
