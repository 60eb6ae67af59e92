package sk.it.cert_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.it.greenpass.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpOnboarding;

  @NonNull
  public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnLanguage;

  private FragmentOnboardingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.viewpager2.widget.ViewPager2 vpOnboarding, @NonNull com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator, @NonNull com.google.android.material.button.MaterialButton btnNext, @NonNull com.google.android.material.button.MaterialButton btnLanguage) {
    this.rootView = rootView;
    this.vpOnboarding = vpOnboarding;
    this.dotsIndicator = dotsIndicator;
    this.btnNext = btnNext;
    this.btnLanguage = btnLanguage;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    android.widget.LinearLayout rootView = (android.widget.LinearLayout) view;
    androidx.viewpager2.widget.ViewPager2 vpOnboarding = rootView.findViewById(R.id.vpOnboarding);
    if (vpOnboarding == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vpOnboarding));
    }
    com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator = rootView.findViewById(R.id.dotsIndicator);
    if (dotsIndicator == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dotsIndicator));
    }
    com.google.android.material.button.MaterialButton btnNext = rootView.findViewById(R.id.btnNext);
    if (btnNext == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnNext));
    }
    com.google.android.material.button.MaterialButton btnLanguage = rootView.findViewById(R.id.btnLanguage);
    if (btnLanguage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnLanguage));
    }
    return new FragmentOnboardingBinding(rootView, vpOnboarding, dotsIndicator, btnNext, btnLanguage);
  }
}
