/*
 * Binds the import error layout: a ConstraintLayout root with a next button, a logo, a toolbar, an
 * error description and an error header. bind resolves those five ids and passes them to the
 * constructor, which stores the button, toolbar and description under two names each and drops the
 * logo and header.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

public final class FragmentImportErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PrimaryButtonBasic button;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 text;

  @NonNull
  public final MainToolbarV0 mtToolbar;

  @NonNull
  public final TextViewV1 tvErrorDesc;

  /**
   * The same reference as button, from R.id.btn_next.
   */
  @NonNull
  public final PrimaryButtonBasic btnNext;

  /**
   * text precedes textHeader and both are TextViewV1; only text is kept, so a swapped call
   * compiles and exposes the wrong view. logo is not kept.
   */
  public FragmentImportErrorBinding(@NonNull ConstraintLayout root, @NonNull PrimaryButtonBasic button,
      @NonNull ImageViewRaw logo, @NonNull MainToolbarV0 toolbar,
      @NonNull TextViewV1 text, @NonNull TextViewV1 textHeader) {
    this.root = root;
    this.button = button;
    this.toolbar = toolbar;
    this.text = text;
    this.mtToolbar = toolbar;
    this.tvErrorDesc = text;
    this.btnNext = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }


  @NonNull
  public static FragmentImportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the manual attach keeps the returned binding on
    // the layout root. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_import_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportErrorBinding bind(@NonNull View view) {
    // Purely by position, tv_error_desc fills text and tv_error_header fills the unused
    // textHeader. Both must exist, or requireViewById throws IllegalArgumentException.
    return new FragmentImportErrorBinding((ConstraintLayout) view,
        ViewCompat.requireViewById(view, R.id.btn_next),
        ViewCompat.requireViewById(view, R.id.iv_logo),
        ViewCompat.requireViewById(view, R.id.mt_toolbar),
        ViewCompat.requireViewById(view, R.id.tv_error_desc),
        ViewCompat.requireViewById(view, R.id.tv_error_header));
  }
}
