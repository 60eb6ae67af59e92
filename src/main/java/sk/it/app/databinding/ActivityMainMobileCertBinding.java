package sk.it.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import sk.it.greenpass.R;

public final class ActivityMainMobileCertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fContainer;

  private ActivityMainMobileCertBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fContainer) {
    this.rootView = rootView;
    this.fContainer = fContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMobileCertBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_main_mobile_cert, null, false));
  }

  @NonNull
  public static ActivityMainMobileCertBinding bind(@NonNull View rootView) {
    return new ActivityMainMobileCertBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.f_container));
  }
}
