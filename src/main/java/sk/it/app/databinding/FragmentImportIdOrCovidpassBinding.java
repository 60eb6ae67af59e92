/*
 * Holds typed references to the views of the fragment_import_id_or_covidpass layout. inflate
 * inflates the layout, optionally adds it to a parent, and passes the root to bind. bind finds
 * eight children by ID and hands them to the constructor, which itself looks up one more child,
 * tv_verify_by. Several public fields are second names for the same view object. The nested
 * ErrorText keeps the last error set on the input field and forwards it to that view.
 */
package sk.it.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sk.elnenex.arch_android_ui_xml.components.skinned.EditTextV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import sk.it.greenpass.R;
import sk.it.utils.StringResource;

/**
 * Field references are fixed at construction. The constructor neither checks the views for null
 * nor verifies that they sit under rootView.
 */
public final class FragmentImportIdOrCovidpassBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButtonBasic primaryButton;

  @NonNull
  public final EditTextV0 inputField;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final ProgressBarV1 progressBar;

  @NonNull
  public final TextViewV1 statusText;

  @NonNull
  public final PrimaryButtonBasic btnNext;

  @NonNull
  public final EditTextV0 etInput;

  @NonNull
  public final MainToolbarV0 mtToolbar;

  @NonNull
  public final ProgressBarV1 pbImportLoader;

  @NonNull
  public final TextViewV1 tvTitle;

  @NonNull
  public final TextViewV1 tvDescription;

  @NonNull
  public final TextViewV1 tvLabel;

  @NonNull
  public final TextViewV1 tvMoreInfo;

  @NonNull
  public final TextViewV1 tvVerifyBy;

  @NonNull
  public final EditTextV0 input;

  @NonNull
  public final PrimaryButtonBasic button;

  @NonNull
  public final ErrorText errorText;

  public FragmentImportIdOrCovidpassBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButtonBasic primaryButton, @NonNull EditTextV0 inputField,
      @NonNull MainToolbarV0 toolbar, @NonNull ProgressBarV1 progressBar,
      @NonNull TextViewV1 textViewV1, @NonNull TextViewV1 textViewV11,
      @NonNull TextViewV1 textViewV12, @NonNull TextViewV1 statusText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.inputField = inputField;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.statusText = statusText;
    // The second group of fields repeats the first under other names. btnNext and button hold the
    // same object as primaryButton, etInput and input the same as inputField, and tvMoreInfo the
    // same as statusText, so a change made through one name shows through the others.
    this.btnNext = primaryButton;
    this.etInput = inputField;
    this.mtToolbar = toolbar;
    this.pbImportLoader = progressBar;
    this.tvTitle = textViewV1;
    this.tvDescription = textViewV11;
    this.tvLabel = textViewV12;
    this.tvMoreInfo = statusText;
    // Only tvVerifyBy is looked up here in the constructor, so even a direct constructor call
    // throws unless rootView contains the ID tv_verify_by. Its type is inferred from the field as
    // TextViewV1.
    this.tvVerifyBy = ViewCompat.requireViewById(rootView, R.id.tv_verify_by);
    this.input = inputField;
    this.button = primaryButton;
    // errorText wraps inputField, the same view held by etInput and input, so its setError
    // forwards to that view.
    this.errorText = new ErrorText(inputField);
  }

  /**
   * Returns the ConstraintLayout root. Child views are read from their own fields, without
   * searching this root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportIdOrCovidpassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportIdOrCovidpassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and is told not to attach. With
    // attachToRoot false it returns the layout's own root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_import_id_or_covidpass, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportIdOrCovidpassBinding bind(@NonNull View view) {
    // The cast is evaluated before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException first. Each requireViewById then throws if its ID is missing, and its
    // return type is inferred from the matching constructor parameter. By position, tv_title,
    // tv_description, tv_label and tv_more_info land in textViewV1, textViewV11, textViewV12 and
    // statusText.
    return new FragmentImportIdOrCovidpassBinding((ConstraintLayout) view,
        ViewCompat.requireViewById(view, R.id.btn_next),
        ViewCompat.requireViewById(view, R.id.et_input),
        ViewCompat.requireViewById(view, R.id.mt_toolbar),
        ViewCompat.requireViewById(view, R.id.pb_import_loader),
        ViewCompat.requireViewById(view, R.id.tv_title),
        ViewCompat.requireViewById(view, R.id.tv_description),
        ViewCompat.requireViewById(view, R.id.tv_label),
        ViewCompat.requireViewById(view, R.id.tv_more_info));
  }

  /**
   * Sets the input field's error text.
   */
  public static final class ErrorText {
    @NonNull
    private final EditTextV0 input;

    /**
     * Null until setError is called, and null again after setError(null).
     */
    @Nullable
    private StringResource error;

    ErrorText(@NonNull EditTextV0 input) {
      this.input = input;
    }

    @Nullable
    public StringResource getError() {
      // Returns the value last given to setError rather than reading it back from the view, so an
      // error set directly on inputField is not seen here.
      return error;
    }

    public void setError(@Nullable StringResource error) {
      this.error = error;
      // The field is updated first, then the same reference, null included, is forwarded to the
      // input field.
      input.setError(error);
    }
  }
}
