package app.ui.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV4;

/**
 * View holder for a pager with a dots indicator.
 */
public final class DotsPagerBinding implements ViewBinding {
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
   * Stores references only and never links the indicator to the pager.
   */
  public DotsPagerBinding(@NonNull final ConstraintLayoutV4 rootView,
      @NonNull final DotsIndicator dotsIndicator, @NonNull final LanguageSelectorBinding pageContent,
      @NonNull final ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.pageContent = pageContent;
    this.viewPager = viewPager;
  }

  /**
   * Returns the ConstraintLayoutV4 root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
