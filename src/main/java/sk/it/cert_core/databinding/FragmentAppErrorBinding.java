package sk.it.cert_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.it.greenpass.R;

public final class FragmentAppErrorBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivAddDocuments;

  @NonNull
  public final android.widget.TextView tvAddDocumentTitle;

  @NonNull
  public final android.widget.TextView tvAddDocumentDescription;

  @NonNull
  public final android.widget.ProgressBar progressBarV1;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnRetry;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnDontShowAgain;

  private FragmentAppErrorBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivAddDocuments, @NonNull android.widget.TextView tvAddDocumentTitle, @NonNull android.widget.TextView tvAddDocumentDescription, @NonNull android.widget.ProgressBar progressBarV1, @NonNull com.google.android.material.button.MaterialButton btnRetry, @NonNull com.google.android.material.button.MaterialButton btnDontShowAgain) {
    this.rootView = rootView;
    this.ivAddDocuments = ivAddDocuments;
    this.tvAddDocumentTitle = tvAddDocumentTitle;
    this.tvAddDocumentDescription = tvAddDocumentDescription;
    this.progressBarV1 = progressBarV1;
    this.btnRetry = btnRetry;
    this.btnDontShowAgain = btnDontShowAgain;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppErrorBinding bind(@NonNull View view) {
    android.widget.LinearLayout rootView = (android.widget.LinearLayout) view;
    android.widget.ImageView ivAddDocuments = rootView.findViewById(R.id.ivAddDocuments);
    if (ivAddDocuments == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivAddDocuments));
    }
    android.widget.TextView tvAddDocumentTitle = rootView.findViewById(R.id.tvAddDocumentTitle);
    if (tvAddDocumentTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvAddDocumentTitle));
    }
    android.widget.TextView tvAddDocumentDescription = rootView.findViewById(R.id.tvAddDocumentDescription);
    if (tvAddDocumentDescription == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvAddDocumentDescription));
    }
    android.widget.ProgressBar progressBarV1 = rootView.findViewById(R.id.progressBarV1);
    if (progressBarV1 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progressBarV1));
    }
    com.google.android.material.button.MaterialButton btnRetry = rootView.findViewById(R.id.btnRetry);
    if (btnRetry == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnRetry));
    }
    com.google.android.material.button.MaterialButton btnDontShowAgain = rootView.findViewById(R.id.btnDontShowAgain);
    if (btnDontShowAgain == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnDontShowAgain));
    }
    return new FragmentAppErrorBinding(rootView, ivAddDocuments, tvAddDocumentTitle, tvAddDocumentDescription, progressBarV1, btnRetry, btnDontShowAgain);
  }
}
