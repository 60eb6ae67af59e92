/*
 * Binds the fragment_temporary_cert layout. inflate builds the tree, bind fetches six children by
 * id, and the constructor keeps four of them, each under two field names. The toolbar, the
 * description text and both buttons can be reached through either their short or their prefixed
 * field.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.TextButtonBasic;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

/**
 * The PrimaryButtonBasic and TextButtonBasic have distinct types, so they cannot be swapped in a
 * constructor call.
 */
public final class FragmentTemporaryCertBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 rootView;

  @NonNull
  public final PrimaryButtonBasic primaryButton;

  @NonNull
  public final TextButtonBasic textButton;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 titleText;

  @NonNull
  public final MainToolbarV0 mtToolbar;

  @NonNull
  public final TextViewV1 tvDescription;

  @NonNull
  public final PrimaryButtonBasic btnScanAgain;

  @NonNull
  public final TextButtonBasic btnShowList;

  /**
   * imageView and textViewV1 are received but not stored, so the views under iv_illustration and
   * tv_body cannot be reached from this binding.
   */
  public FragmentTemporaryCertBinding(@NonNull ConstraintLayoutV1 rootView,
      @NonNull PrimaryButtonBasic primaryButton, @NonNull TextButtonBasic textButton,
      @NonNull ImageViewRaw imageView, @NonNull MainToolbarV0 toolbar,
      @NonNull TextViewV1 titleText, @NonNull TextViewV1 textViewV1) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.textButton = textButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.mtToolbar = toolbar;
    // tvDescription takes titleText, the view found under tv_description, so titleText and
    // tvDescription are one object.
    this.tvDescription = titleText;
    // btnScanAgain and btnShowList repeat primaryButton and textButton, and none of the four can
    // be reassigned because they are final.
    this.btnScanAgain = primaryButton;
    this.btnShowList = textButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemporaryCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemporaryCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_temporary_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemporaryCertBinding bind(@NonNull View view) {
    // Arguments bind by position: btn_scan_again feeds primaryButton and btn_show_list feeds
    // textButton. Any missing id makes requireViewById throw before the constructor runs.
    return new FragmentTemporaryCertBinding((ConstraintLayoutV1) view,
        ViewCompat.requireViewById(view, R.id.btn_scan_again),
        ViewCompat.requireViewById(view, R.id.btn_show_list),
        ViewCompat.requireViewById(view, R.id.iv_illustration),
        ViewCompat.requireViewById(view, R.id.mt_toolbar),
        ViewCompat.requireViewById(view, R.id.tv_description),
        ViewCompat.requireViewById(view, R.id.tv_body));
  }
}
