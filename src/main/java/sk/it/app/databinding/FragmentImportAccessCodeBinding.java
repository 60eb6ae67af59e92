/*
 * Binds the access-code import layout: a ConstraintLayout root with a next button, an input field,
 * a toolbar and four text views. inflate builds the tree, and bind resolves seven ids and hands
 * them to the constructor by position. The constructor keeps the button, the input, the toolbar
 * and the last text view, and discards the other three text views. The input field is reachable
 * under three names and the other kept views under two.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sk.elnenex.arch_android_ui_xml.components.skinned.EditTextV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;

public final class FragmentImportAccessCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PrimaryButtonBasic button;

  @NonNull
  public final EditTextV0 editText;

  @NonNull
  public final MainToolbarV0 mainToolbar;

  @NonNull
  public final TextViewV1 tipsWidget;

  @NonNull
  public final PrimaryButtonBasic btnNext;

  @NonNull
  public final EditTextV0 etInput;

  @NonNull
  public final MainToolbarV0 mtToolbar;

  @NonNull
  public final TextViewV1 tvMoreInfo;

  /**
   * A third name for the same EditTextV0 held by editText and etInput.
   */
  @NonNull
  public final EditTextV0 input;

  /**
   * Four TextViewV1 arguments come in a row and only the last, tipsWidget, is stored, so moving it
   * changes which view the field holds without a compile error.
   */
  public FragmentImportAccessCodeBinding(@NonNull ConstraintLayout root, @NonNull PrimaryButtonBasic button,
      @NonNull EditTextV0 editText, @NonNull MainToolbarV0 mainToolbar,
      @NonNull TextViewV1 text, @NonNull TextViewV1 textHint,
      @NonNull TextViewV1 textInputLayout, @NonNull TextViewV1 tipsWidget) {
    this.root = root;
    this.button = button;
    this.editText = editText;
    this.mainToolbar = mainToolbar;
    this.tipsWidget = tipsWidget;
    this.btnNext = button;
    this.etInput = editText;
    this.mtToolbar = mainToolbar;
    this.tvMoreInfo = tipsWidget;
    this.input = editText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentImportAccessCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportAccessCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the manual addView keeps the returned binding
    // rooted at the layout. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_import_access_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportAccessCodeBinding bind(@NonNull View view) {
    // The arguments follow the constructor order, so tv_title, tv_hint and tv_label land in the
    // unused text, textHint and textInputLayout parameters, and tv_more_info becomes tipsWidget
    // and tvMoreInfo. All seven ids must exist or requireViewById throws IllegalArgumentException.
    return new FragmentImportAccessCodeBinding((ConstraintLayout) view,
        ViewCompat.requireViewById(view, R.id.btn_next),
        ViewCompat.requireViewById(view, R.id.et_input),
        ViewCompat.requireViewById(view, R.id.mt_toolbar),
        ViewCompat.requireViewById(view, R.id.tv_title),
        ViewCompat.requireViewById(view, R.id.tv_hint),
        ViewCompat.requireViewById(view, R.id.tv_label),
        ViewCompat.requireViewById(view, R.id.tv_more_info));
  }
}
