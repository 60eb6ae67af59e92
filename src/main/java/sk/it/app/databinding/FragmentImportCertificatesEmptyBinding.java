/*
 * Binds the empty state of the certificate import screen: a ConstraintLayoutV1 root with a next
 * button, a toolbar, a description, a header, a logo, a list container and a progress bar. bind
 * looks up all seven children by id, but the constructor keeps only the button, the toolbar and
 * the description, each under two names. The other views must exist in the layout, yet this
 * binding gives no handle to them.
 */
package sk.it.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

public final class FragmentImportCertificatesEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayoutV1 root;

  @NonNull
  public final PrimaryButtonBasic button;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final TextViewV1 text;

  @NonNull
  public final MainToolbarV0 mtToolbar;

  @NonNull
  public final TextViewV1 tvDescription;

  /**
   * The same object as button, taken from R.id.btn_next.
   */
  @NonNull
  public final PrimaryButtonBasic btnNext;

  /**
   * text precedes textHeader and both are TextViewV1; only text is stored, so a swap compiles and
   * exposes the header instead. listContainer, logo and progress are not kept.
   */
  public FragmentImportCertificatesEmptyBinding(@NonNull ConstraintLayoutV1 root,
      @NonNull PrimaryButtonBasic button, @NonNull LinearLayout listContainer,
      @NonNull ImageViewRaw logo, @NonNull MainToolbarV0 toolbar,
      @NonNull ProgressBarV1 progress, @NonNull TextViewV1 text,
      @NonNull TextViewV1 textHeader) {
    this.root = root;
    this.button = button;
    this.toolbar = toolbar;
    this.text = text;
    this.mtToolbar = toolbar;
    this.tvDescription = text;
    this.btnNext = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }


  @NonNull
  public static FragmentImportCertificatesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportCertificatesEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the root is attached by hand so the binding
    // keeps the layout root. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_import_certificates_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportCertificatesEmptyBinding bind(@NonNull View view) {
    // The order follows the constructor, so tv_description becomes text and tv_header becomes the
    // dropped textHeader. A missing id such as pb_loader still stops the bind with
    // IllegalArgumentException.
    return new FragmentImportCertificatesEmptyBinding((ConstraintLayoutV1) view,
        ViewCompat.requireViewById(view, R.id.btn_next),
        ViewCompat.requireViewById(view, R.id.ll_list_container),
        ViewCompat.requireViewById(view, R.id.iv_logo),
        ViewCompat.requireViewById(view, R.id.mt_toolbar),
        ViewCompat.requireViewById(view, R.id.pb_loader),
        ViewCompat.requireViewById(view, R.id.tv_description),
        ViewCompat.requireViewById(view, R.id.tv_header));
  }
}
