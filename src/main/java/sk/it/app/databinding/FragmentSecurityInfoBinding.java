package sk.it.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.it.greenpass.R;

public final class FragmentSecurityInfoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout root;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvForgotPwdSubtitle;

  @NonNull
  public final android.widget.TextView tvForgotPwdDescription;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNextPrimary;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNextWarning;

  private FragmentSecurityInfoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.appbar.MaterialToolbar toolbar, @NonNull android.widget.TextView tvForgotPwdSubtitle, @NonNull android.widget.TextView tvForgotPwdDescription, @NonNull com.google.android.material.button.MaterialButton btnNextPrimary, @NonNull com.google.android.material.button.MaterialButton btnNextWarning) {
    this.rootView = rootView;
    this.root = rootView;
    this.toolbar = toolbar;
    this.tvForgotPwdSubtitle = tvForgotPwdSubtitle;
    this.tvForgotPwdDescription = tvForgotPwdDescription;
    this.btnNextPrimary = btnNextPrimary;
    this.btnNextWarning = btnNextWarning;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_security_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityInfoBinding bind(@NonNull View view) {
    android.widget.LinearLayout rootView = (android.widget.LinearLayout) view;
    com.google.android.material.appbar.MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
    }
    android.widget.TextView tvForgotPwdSubtitle = rootView.findViewById(R.id.tvForgotPwdSubtitle);
    if (tvForgotPwdSubtitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvForgotPwdSubtitle));
    }
    android.widget.TextView tvForgotPwdDescription = rootView.findViewById(R.id.tvForgotPwdDescription);
    if (tvForgotPwdDescription == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvForgotPwdDescription));
    }
    com.google.android.material.button.MaterialButton btnNextPrimary = rootView.findViewById(R.id.btnNextPrimary);
    if (btnNextPrimary == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnNextPrimary));
    }
    com.google.android.material.button.MaterialButton btnNextWarning = rootView.findViewById(R.id.btnNextWarning);
    if (btnNextWarning == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnNextWarning));
    }
    return new FragmentSecurityInfoBinding(rootView, toolbar, tvForgotPwdSubtitle, tvForgotPwdDescription, btnNextPrimary, btnNextWarning);
  }
}
