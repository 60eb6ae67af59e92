/*
 * Holds typed references to the views of the fragment_result layout, whose root is a
 * ConstraintLayoutV1. Both inflate overloads create the tree and pass its root to bind. bind finds
 * each view by id with ViewCompat.requireViewById and hands them to the public constructor in a
 * fixed order, and the constructor then finds et_date and et_userid on its own. Ten views are
 * stored under two field names each, so the short-named fields and the prefixed ones point at the
 * same objects. The included layout_expired_keys section is wrapped in its own IconTitleBinding.
 */
package sk.it.cert_core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import sk.it.cert_core.widgets.themed.DGCTextV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.ConstraintLayoutV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.EditTextV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw;
import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.ProgressBarV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.RecyclerViewV0;
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic;
import sk.elnenex.arch_android_ui_xml.components.skinned.buttons.TextButtonBasic;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import app.ui.layout.IconTitleBinding;
import sk.it.greenpass.R;

/**
 * View holder for a large screen layout. Every exposed field is final and non-null after
 * construction.
 */
public final class FragmentResultBinding implements ViewBinding {
  /**
   * Public here, unlike the private roots of the findViewById-based bindings; getRoot returns this
   * same object typed as View.
   */
  @NonNull
  public final ConstraintLayoutV1 rootView;

  @NonNull
  public final PrimaryButtonBasic button;

  @NonNull
  public final TextButtonBasic textButton;

  @NonNull
  public final ConstraintLayoutRaw contentLayout;

  @NonNull
  public final EditTextV0 editText;

  @NonNull
  public final ConstraintLayoutRaw footerLayout;

  @NonNull
  public final ImageViewRaw icon;

  /**
   * This is a nested binding for an included icon-and-title section. Reach its views through it,
   * not through this class.
   */
  @NonNull
  public final IconTitleBinding iconTitleSection;

  @NonNull
  public final MainToolbarV0 toolbar;

  @NonNull
  public final ProgressBarV1 progressBar;

  @NonNull
  public final RecyclerViewV0 recyclerView;

  @NonNull
  public final TextViewV1 titleText;

  @NonNull
  public final TextViewV1 subtitleText;

  @NonNull
  public final DGCTextV1 dgcText;

  @NonNull
  public final TextViewV1 bodyText;

  @NonNull
  public final TextViewV1 footerText;

  /**
   * From here through tvBody each field repeats a view already set above: btnMain is button,
   * btnSupport textButton, etInput editText, ivIllustration icon, layoutExpiredKeys
   * iconTitleSection, pbResultLoader progressBar, rvCertData recyclerView, tvResultTitle
   * titleText, tvSubtitle subtitleText and tvBody bodyText. A change made through either name
   * shows under both.
   */
  @NonNull
  public final PrimaryButtonBasic btnMain;

  @NonNull
  public final TextButtonBasic btnSupport;

  @NonNull
  public final EditTextV0 etInput;

  @NonNull
  public final ImageViewRaw ivIllustration;

  @NonNull
  public final IconTitleBinding layoutExpiredKeys;

  @NonNull
  public final ProgressBarV1 pbResultLoader;

  @NonNull
  public final RecyclerViewV0 rvCertData;

  @NonNull
  public final TextViewV1 tvResultTitle;

  @NonNull
  public final TextViewV1 tvSubtitle;

  @NonNull
  public final TextViewV1 tvBody;

  /**
   * Not a constructor argument; the constructor finds it in rootView by the id et_date.
   */
  @NonNull
  public final EditTextV0 etDate;

  /**
   * The container with id et_userid; bind finds the et_input view stored in editText and etInput
   * inside it.
   */
  @NonNull
  public final FrameLayout etUserid;

  /**
   * Arguments are positional, and many share TextViewV1 or ImageViewRaw. Swapping two of them
   * compiles but binds the wrong view, for example titleText with subtitleText.
   */
  public FragmentResultBinding(@NonNull final ConstraintLayoutV1 rootView,
      @NonNull final ImageViewRaw backgroundImage, @NonNull final PrimaryButtonBasic button,
      @NonNull final TextButtonBasic textButton,
      @NonNull final ConstraintLayoutRaw contentLayout, @NonNull final EditTextV0 editText,
      @NonNull final ConstraintLayoutRaw footerLayout, @NonNull final ImageViewRaw icon,
      @NonNull final IconTitleBinding iconTitleSection, @NonNull final MainToolbarV0 toolbar,
      @NonNull final ProgressBarV1 progressBar, @NonNull final RecyclerViewV0 recyclerView,
      @NonNull final TextViewV1 subtitleTitleText, @NonNull final TextViewV1 titleText,
      @NonNull final TextViewV1 subtitleText, @NonNull final DGCTextV1 dgcText,
      @NonNull final TextViewV1 titleBodyText, @NonNull final TextViewV1 bodyText,
      @NonNull final TextViewV1 footerText, @NonNull final View titleDivider) {
    this.rootView = rootView;
    this.button = button;
    this.textButton = textButton;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.footerLayout = footerLayout;
    this.icon = icon;
    this.iconTitleSection = iconTitleSection;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    // Taken from the titleText argument, which is distinct from the similarly named
    // subtitleTitleText and titleBodyText arguments.
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dgcText = dgcText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    // Reuses the arguments instead of looking the views up again, which is what makes each alias
    // the same object as its partner.
    this.btnMain = button;
    this.btnSupport = textButton;
    this.etInput = editText;
    this.ivIllustration = icon;
    this.layoutExpiredKeys = iconTitleSection;
    this.pbResultLoader = progressBar;
    this.rvCertData = recyclerView;
    this.tvResultTitle = titleText;
    this.tvSubtitle = subtitleText;
    this.tvBody = bodyText;
    // requireViewById throws IllegalArgumentException when rootView has no view with this id, so a
    // tree lacking et_date or et_userid fails here even if bind found every view it passed. The
    // result is cast to the field's type, so a view of another class throws ClassCastException.
    this.etDate = ViewCompat.requireViewById(rootView, R.id.et_date);
    this.etUserid = ViewCompat.requireViewById(rootView, R.id.et_userid);
  }

  /**
   * Returns the ConstraintLayoutV1 root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root, not the parent, comes back; a requested attach happens on
    // the next lines and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View view) {
    // Arguments follow the constructor's order, so the slot an id is passed in decides its field:
    // tv_result_title becomes titleText and tvResultTitle, tv_subtitle becomes subtitleText, and
    // tv_body becomes bodyText. et_input is searched only inside et_userid, so an et_input
    // elsewhere in the tree is not found. A root that is not a ConstraintLayoutV1 fails the cast
    // before any lookup.
    return new FragmentResultBinding((ConstraintLayoutV1) view,
        ViewCompat.requireViewById(view, R.id.iv_background), ViewCompat.requireViewById(view, R.id.btn_main),
        ViewCompat.requireViewById(view, R.id.btn_support),
        ViewCompat.requireViewById(view, R.id.cl_content), ViewCompat.requireViewById(ViewCompat.requireViewById(view, R.id.et_userid), R.id.et_input),
        ViewCompat.requireViewById(view, R.id.cl_footer), ViewCompat.requireViewById(view, R.id.iv_illustration),
        IconTitleBinding.bind(ViewCompat.requireViewById(view, R.id.layout_expired_keys)), ViewCompat.requireViewById(view, R.id.toolbar),
        ViewCompat.requireViewById(view, R.id.pb_result_loader), ViewCompat.requireViewById(view, R.id.rv_cert_data),
        ViewCompat.requireViewById(view, R.id.tv_subtitle_title), ViewCompat.requireViewById(view, R.id.tv_result_title),
        ViewCompat.requireViewById(view, R.id.tv_subtitle), ViewCompat.requireViewById(view, R.id.tv_dgc_text),
        ViewCompat.requireViewById(view, R.id.tv_title_body), ViewCompat.requireViewById(view, R.id.tv_body),
        ViewCompat.requireViewById(view, R.id.tv_footer), ViewCompat.requireViewById(view, R.id.v_title_divider));
  }
}
