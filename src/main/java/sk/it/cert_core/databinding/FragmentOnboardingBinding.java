/*
 * Binds the fragment_onboarding layout. bind looks up the indicator, the pager and the included
 * language chooser, wrapping the chooser in its own binding. The constructor then finds the next
 * button itself. Because that last lookup runs in the constructor on rootView, calling the
 * constructor directly also throws when btnNext is missing.
 */
package sk.it.cert_core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV4;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import app.ui.layout.LanguageSelectorBinding;
import com.google.android.material.button.MaterialButton;
import sk.it.greenpass.R;

/**
 * View holder for a pager with a dots indicator.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV4 rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * This is a nested binding, not a view. Its own getRoot gives the included section's root.
   */
  @NonNull
  public final LanguageSelectorBinding pageContent;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Same ViewPager2 object as viewPager; both are set from one argument.
   */
  @NonNull
  public final ViewPager2 vpOnboarding;

  /**
   * The only field not passed into the constructor; it is looked up from the root there.
   */
  @NonNull
  public final MaterialButton btnNext;

  /**
   * Stores references only and never links the indicator to the pager.
   */
  public FragmentOnboardingBinding(@NonNull final ConstraintLayoutV4 rootView,
      @NonNull final DotsIndicator dotsIndicator, @NonNull final LanguageSelectorBinding pageContent,
      @NonNull final ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.pageContent = pageContent;
    this.viewPager = viewPager;
    this.vpOnboarding = viewPager;
    // requireViewById throws IllegalArgumentException when the root has no descendant with id
    // btnNext.
    this.btnNext = ViewCompat.requireViewById(rootView, R.id.btnNext);
  }

  /**
   * Returns the ConstraintLayoutV4 root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    // The included section is found by layoutLanguageChooser and handed to
    // LanguageSelectorBinding.bind, which builds the nested binding from it. The other two lookups
    // throw when their ids are missing.
    return new FragmentOnboardingBinding((ConstraintLayoutV4) view,
        ViewCompat.requireViewById(view, R.id.dotsIndicator),
        LanguageSelectorBinding.bind(ViewCompat.requireViewById(view, R.id.layoutLanguageChooser)),
        ViewCompat.requireViewById(view, R.id.vpOnboarding));
  }
}
