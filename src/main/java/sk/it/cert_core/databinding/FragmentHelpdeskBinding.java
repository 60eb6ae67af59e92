package sk.it.cert_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.it.greenpass.R;

public final class FragmentHelpdeskBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar mtToolbar;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSendEmail;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnMakeCall;

  private FragmentHelpdeskBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.appbar.MaterialToolbar mtToolbar, @NonNull com.google.android.material.button.MaterialButton btnSendEmail, @NonNull com.google.android.material.button.MaterialButton btnMakeCall) {
    this.rootView = rootView;
    this.mtToolbar = mtToolbar;
    this.btnSendEmail = btnSendEmail;
    this.btnMakeCall = btnMakeCall;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpdeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpdeskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_helpdesk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpdeskBinding bind(@NonNull View view) {
    android.widget.LinearLayout rootView = (android.widget.LinearLayout) view;
    com.google.android.material.appbar.MaterialToolbar mtToolbar = rootView.findViewById(R.id.mtToolbar);
    if (mtToolbar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mtToolbar));
    }
    com.google.android.material.button.MaterialButton btnSendEmail = rootView.findViewById(R.id.btnSendEmail);
    if (btnSendEmail == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnSendEmail));
    }
    com.google.android.material.button.MaterialButton btnMakeCall = rootView.findViewById(R.id.btnMakeCall);
    if (btnMakeCall == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnMakeCall));
    }
    return new FragmentHelpdeskBinding(rootView, mtToolbar, btnSendEmail, btnMakeCall);
  }
}
